package app.auth10

import app.auth6.ClientConfigurer
import app.auth6.withAuthenticator
import config.ClientDecorator
import okhttp3.OkHttpClient

class OauthClientFactory(private val okHttpOauthAuthenticator: ClientConfigurer) : ClientDecorator {
    override fun decorate(baseClient: OkHttpClient?): OkHttpClient {
        // A null baseClient starts from a new OkHttpClient.Builder builder; the authenticator is added either
        // way.
        val builder = baseClient?.newBuilder() ?: OkHttpClient.Builder()
        builder.withAuthenticator(okHttpOauthAuthenticator)

        return builder.build()
    }

}
