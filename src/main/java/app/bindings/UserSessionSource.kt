/*
 * Gives the current AuthState both as a one-off read and as an Observable of later changes.
 */
package app.bindings

import app.auth4.AuthState
import io.reactivex.Observable

interface UserSessionSource {
    fun getCurrentUser(): AuthState
    fun observeCurrentUser(): Observable<AuthState>
}
