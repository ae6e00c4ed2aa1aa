/*
 * Wires the token handling for an OkHttp client from one repository, one config and one
 * TokenRefresher. It builds two TokenUpdater objects. The refresh interceptor uses the clock-aware
 * one before each request. The authenticator uses the one without a clock after a response is
 * rejected. All parts are lazy and cached, so repeated createAuthenticator calls share the same
 * interceptors and authenticator.
 */
package app.auth6

import app.auth.session.AccessTokenRefresher
import app.auth.session.AccessTokenRefresherWithoutTime
import app.auth.session.AuthConfig
import app.auth5.TokenRepository
import app.clock.SystemClock
import app.token.TokenUpdater
import auth.refresh.TokenRefresher

class AuthComponent(tokenStorage: TokenRepository, config: AuthConfig,
                    private val accessTokenQuery: TokenRefresher) {

    private val tokenRefresher: TokenUpdater by lazy { createTokenRefresher(tokenStorage, config) }

    private val tokenUpdater: TokenUpdater by lazy { createTokenUpdater(tokenStorage, config) }

    private val tokenInterceptor by lazy { AuthHeaderInterceptor(tokenStorage) }

    private val tokenRefreshInterceptor by lazy { TokenRefreshInterceptor(tokenUpdater) }

    private val authenticator by lazy { TokenAuthenticator(tokenRefresher, tokenStorage) }

    /**
     * Each call returns a new configurer but reuses the cached parts.
     */
    fun createAuthenticator(): ClientConfigurer {
        return AuthClientConfigurer(tokenInterceptor, tokenRefreshInterceptor, authenticator)
    }

    private fun createTokenUpdater(tokenStorage: TokenRepository, config: AuthConfig): TokenUpdater {
        val timeUpdater = AccessTokenRefresher(tokenStorage, accessTokenQuery, SystemClock(), config)
        return timeUpdater
    }

    private fun createTokenRefresher(tokenStorage: TokenRepository, config: AuthConfig): TokenUpdater {
        return AccessTokenRefresherWithoutTime(tokenStorage, accessTokenQuery, config)
    }
}
