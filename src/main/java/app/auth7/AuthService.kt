package app.auth7

import io.reactivex.Single
import signin.SignInResult

interface AuthService {
    /**
     * The credentials are passed as given; the outcome arrives as Single of SignInResult.
     */
    fun login(username: String, password: String): Single<SignInResult>
}
