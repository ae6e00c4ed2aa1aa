/*
 * Listener that receives the current signed-in status as a boolean.
 */
package app.auth5

interface SignInListener {
    fun onSignInChanged(isSignedIn: Boolean)
}
