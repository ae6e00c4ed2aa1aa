package app.auth5

import app.auth.token.AccessToken
import app.auth.token.RefreshToken

interface TokenRepository {
    fun saveToken(token: RefreshToken)
    fun getToken(): RefreshToken?
    fun clearToken()
    fun getRefreshToken(): AccessToken?
    fun addListener(listener: TokenRefreshListener)
    fun saveRefreshToken(token: AccessToken)
}
