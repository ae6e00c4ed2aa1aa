package app.auth7

import io.reactivex.Single

interface AuthService {
    /**
     * The credentials are passed as given; the outcome arrives as Single of AuthResult.
     */
    fun login(username: String, password: String): Single<AuthResult>
}
