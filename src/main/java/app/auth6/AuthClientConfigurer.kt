package app.auth6

import rp.z_2

internal class AuthClientConfigurer(
        private val tokenInterceptor: AuthHeaderInterceptor,
        private val tokenRefreshInterceptor: TokenRefreshInterceptor,
        private val authenticator: TokenAuthenticator): ClientConfigurer {

    override fun configure(builder: z_2.a_2) {
        builder.apply {
            b(authenticator)
            // Registration order matters here: the refresh interceptor is added ahead of the
            // header interceptor.
            a(tokenRefreshInterceptor)
            a(tokenInterceptor)
        }
    }
}
