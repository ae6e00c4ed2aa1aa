/*
 * Contract for user login state: a nullable snapshot, sign-in toggling, and reactive streams of
 * the user and the login flag.
 */
package app.user

import account.model.User
import io.reactivex.Observable

interface UserRepository {

    fun getState(): UserState?
    fun setSignedIn(signed: Boolean)
    fun observeUser(useCached: Boolean): Observable<User>
    fun observeLoggedIn(): Observable<Boolean>
    fun isLoggedIn(): Boolean
}
