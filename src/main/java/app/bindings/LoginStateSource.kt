/*
 * Exposes the logged-in user as an Observable, with a single shared exception object for the
 * not-logged-in case.
 */
package app.bindings

import com.dorronex.business.login.LoginUser
import io.reactivex.Observable

interface LoginStateSource {
    fun observeLoginUser(): Observable<out LoginUser>

    object NotLoggedInException : Exception()
}
