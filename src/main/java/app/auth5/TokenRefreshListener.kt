/*
 * Single-method callback told of a token refresh; the refresh token may be null.
 */
package app.auth5

import app.auth.token.RefreshToken

public fun interface TokenRefreshListener {
    public fun onTokenRefreshed(refreshToken: RefreshToken?)
    public companion object{}
}
