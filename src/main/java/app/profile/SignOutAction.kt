/*
 * Satisfies SignOut by delegating straight to UserSignOut.
 */
package app.profile

import app.auth4.UserSignOut

class SignOutAction(private val userSignOut: UserSignOut) : SignOut {

    override fun signOut() {
        userSignOut.signOut()
    }
}
