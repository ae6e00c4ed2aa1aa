/*
 * Turns the user repository's stream into login state. Each emitted user is replaced by one shared
 * empty LoginUser. A ValidationException becomes the NotLoggedInException signal, and other errors
 * pass through unchanged.
 */
package app.login

import account.model.ValidationException
import app.bindings.LoginStateSource
import app.user.UserRepository
import com.dorronex.business.login.LoginUser
import io.reactivex.Observable

class UserSessionProvider(private val userRepository: UserRepository) : LoginStateSource {

    override fun observeLoginUser(): Observable<out LoginUser> {
        return userRepository.observeUser(useCached = false)
            .map { getEmptyUser() }
            .onErrorResumeNext { error: Throwable ->
                // A validation failure means that no user is logged in.
                when (error) {
                    is ValidationException -> Observable.error(LoginStateSource.NotLoggedInException)
                    else -> Observable.error(error)
                }
            }
    }

    companion object {
        /**
         * A single anonymous instance, so every emission and every caller gets the same object.
         */
        private val emptyUser = object : LoginUser {}

        fun getEmptyUser(): LoginUser = emptyUser
    }
}
