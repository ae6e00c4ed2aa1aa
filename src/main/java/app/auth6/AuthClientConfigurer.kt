/*
 * Installs the token authenticator and two interceptors on an OkHttp builder; the interceptors run
 * in the order they are added.
 */
package app.auth6

import okhttp3.OkHttpClient

internal class AuthClientConfigurer(
        private val tokenInterceptor: AuthHeaderInterceptor,
        private val tokenRefreshInterceptor: TokenRefreshInterceptor,
        private val authenticator: TokenAuthenticator): ClientConfigurer {

    override fun configure(builder: OkHttpClient.Builder) {
        builder.apply {
            authenticator(authenticator)
            // The refresh runs before the Authorization header is set, so the header can carry a
            // token the update just stored.
            addInterceptor(tokenRefreshInterceptor)
            addInterceptor(tokenInterceptor)
        }
    }
}
