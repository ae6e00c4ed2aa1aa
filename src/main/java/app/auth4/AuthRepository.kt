/*
 * Declares an observable authentication state holder with cancel, error-clear and sign-out
 * operations.
 */
package app.auth4

import io.reactivex.Observable

interface AuthRepository {
    fun cancel()
    fun clearError()
    fun currentState(): AuthState
    fun observeState(): Observable<AuthState>
    fun signOut()
}
