/*
 * Once started, forwards every sign-in change, signed in or signed out, to the user repository.
 */
package app.startup2

import app.user.UserRepository
import app.auth5.TokenService

class UserSessionListener(
    authClient: TokenService,
    private val userRepository: UserRepository
) : AuthListenerBase(authClient) {

    override fun onSignInChanged(isSignedIn: Boolean) {
        userRepository.setSignedIn(isSignedIn)
    }
}
