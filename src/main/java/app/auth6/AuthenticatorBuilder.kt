/*
 * Lets a ClientConfigurer be applied inline in an OkHttp builder chain.
 */
package app.auth6

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.withAuthenticator(authenticator: ClientConfigurer): OkHttpClient.Builder {
    authenticator.configure(this)
    return this
}
