/*
 * Refreshes and saves the access token on every update call that finds a stored refresh token,
 * with no expiry check and no lock.
 */
package app.auth.session

import app.auth.token.AccessToken
import app.auth5.TokenRepository
import auth.refresh.TokenRefresher
import app.token.TokenUpdater

class AccessTokenRefresherWithoutTime(
    private val tokenStorage: TokenRepository,
    private val accessTokenQuery: TokenRefresher,
    private val config: AuthConfig
) : TokenUpdater {

    override fun update() {
        tokenStorage.getRefreshToken()?.also { refreshToken ->
            try {
                val newToken = accessTokenQuery.refresh(
                    clientId = config.clientId,
                    refreshToken = refreshToken,
                ).blockingGet()
                tokenStorage.saveAccessToken(newToken)
            } catch (e: java.lang.RuntimeException) {
                // Rethrows the wrapped cause when the RuntimeException carries one, otherwise the
                // exception itself.
                throw e.cause ?: e
            }
        }
    }
}
