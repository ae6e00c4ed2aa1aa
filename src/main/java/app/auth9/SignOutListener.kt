/*
 * Turns sign-in changes into a single sign-out callback, where a false value invokes the most
 * recently set action, if any.
 */
package app.auth9

import app.auth5.SignInListener

class SignOutListener : SignOutSource, SignInListener {
    private var signOutAction: (() -> Unit)? = null

    override fun setOnSignOut(action: () -> Unit) {
        signOutAction = action
    }

    override fun onSignInChanged(isSignedIn: Boolean) {
        if (!isSignedIn) {
            // notify about sign out
            this.signOutAction?.invoke()
        }
    }
}
