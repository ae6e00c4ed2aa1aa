package auth.refresh

import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import io.reactivex.Single

/**
 * Given a client id and refresh token, yields an access token wrapped in Single.
 */
interface TokenRefresher {
    fun refresh(clientId: String, refreshToken: RefreshToken): Single<AccessToken>
}
