package app.auth10

import app.auth6.ClientConfigurer
import app.auth6.withAuthenticator
import config.ClientDecorator
import rp.z_2

class OauthClientFactory(private val okHttpOauthAuthenticator: ClientConfigurer) : ClientDecorator {
    override fun decorate(baseClient: z_2?): z_2 {
        // A null baseClient starts from a new z_2.a_2 builder; the authenticator is added either
        // way.
        val builder = baseClient?.z() ?: z_2.a_2()
        builder.withAuthenticator(okHttpOauthAuthenticator)

        return builder.c()
    }

}
