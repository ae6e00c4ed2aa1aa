/*
 * Holds refresh and access tokens: saves them, reads them back as nullable values, clears them,
 * and registers TokenRefreshListener instances.
 */
package app.auth5

import app.auth.token.AccessToken
import app.auth.token.RefreshToken

interface TokenRepository {
    fun saveRefreshToken(token: RefreshToken)
    fun getRefreshToken(): RefreshToken?
    fun clearToken()
    fun getAccessToken(): AccessToken?
    fun addListener(listener: TokenRefreshListener)
    fun saveAccessToken(token: AccessToken)
}
