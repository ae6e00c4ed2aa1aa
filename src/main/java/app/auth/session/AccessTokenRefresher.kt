/*
 * Keeps the stored access token current. update refreshes it with the stored refresh token, then
 * saves the result, but only when the token is missing or has expired by the clock.
 */
package app.auth.session

import app.auth.token.AccessToken
import app.auth5.TokenRepository
import app.clock.TimeSource
import auth.refresh.TokenRefresher
import java.util.concurrent.locks.ReentrantLock
import app.token.TokenUpdater

class AccessTokenRefresher(
    private val tokenStorage: TokenRepository,
    private val accessTokenQuery: TokenRefresher,
    private val timeSource: TimeSource,
    private val config: AuthConfig
) : TokenUpdater {

    /**
     * Serialises refreshes so that concurrent update calls send at most one refresh request at a
     * time.
     */
    private val lock: ReentrantLock = ReentrantLock()

    override fun update() {
        if (needsRefresh()) {
            lock.lock()
            try {
                val refreshToken = tokenStorage.getRefreshToken()
                // Checks again under the lock, so a thread that waited while another refreshed
                // does not refresh a second time; with no refresh token stored, nothing happens.
                if (needsRefresh() && refreshToken != null) {
                    val newToken = accessTokenQuery.refresh(
                        clientId = config.clientId,
                        refreshToken = refreshToken,
                    ).blockingGet()
                    tokenStorage.saveAccessToken(newToken)
                }
            } finally {
                lock.unlock()
            }
        }
    }

    private fun needsRefresh(): Boolean {
        val accessToken = tokenStorage.getAccessToken()
        return accessToken == null || !accessToken.isValidAt(timeSource.now())
    }
}
