/*
 * There are three singleton authentication states: Idle, Verifying and SignedIn.
 */
package app.auth4

sealed class AuthState {
    object Idle : AuthState()
    object Verifying : AuthState()
    object SignedIn : AuthState()
}
