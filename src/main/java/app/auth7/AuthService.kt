package app.auth7

import io.r_2

interface AuthService {
    /**
     * The credentials are passed as given; the outcome arrives as r_2 of AuthResult.
     */
    fun login(username: String, password: String): r_2<AuthResult>
}
