/*
 * Signs the user out by first capturing the stored token strings, then calling fetchProfile with a
 * Trigger whose invoke clears sessions for those tokens, signs out the auth repository and runs
 * the optional completion, in that order.
 */
package app.auth10

import app.auth4.AuthRepository
import app.auth4.UserSignOut
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.auth5.Trigger
import app.logout.TokenHandler

class LogoutHandler(
    private val authClient: TokenService,
    private val userTerms: AuthRepository,
    private val tokenStorage: TokenRepository,
    private val clearAction: TokenHandler,

    ) : UserSignOut {
    override fun signOut(onComplete: (() -> Unit)?) {
        val accessToken = tokenStorage.getAccessToken()?.token
        val refreshToken = tokenStorage.getRefreshToken()?.token
        // Holds zero to two strings, because tokens that are absent are dropped.
        val tokens = listOfNotNull(accessToken, refreshToken)

        authClient.fetchProfile(object : Trigger {
            override fun invoke() {
                clearAction.clearSessions(tokens)
                userTerms.signOut()
                onComplete?.invoke()
            }
        })
    }
}
