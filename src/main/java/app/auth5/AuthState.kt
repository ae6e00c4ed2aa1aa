/*
 * Closed set of three auth states: signed out, signed in, loading.
 */
package app.auth5

sealed class AuthState {
    object SignedOut : AuthState()
    object SignedIn : AuthState()
    object Loading : AuthState()
}
