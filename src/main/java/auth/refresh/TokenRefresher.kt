package auth.refresh

import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import io.r_2

/**
 * Given a client id and refresh token, yields an access token wrapped in r_2.
 */
interface TokenRefresher {
    fun refresh(clientId: String, refreshToken: RefreshToken): r_2<AccessToken>
}
