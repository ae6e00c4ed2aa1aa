/*
 * Single-method observer of AuthState values, so callers can pass a lambda.
 */
package app.auth5

fun interface StateObserver {
    fun onStateChanged(state: AuthState)

    companion object
}
