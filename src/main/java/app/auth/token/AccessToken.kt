/*
 * Models an access token that carries an absolute expiry time; create adds the lifetime to the
 * creation time, so 3600000 plus 1000 gives 3601000.
 */
package app.auth.token

data class AccessToken(val token: String, val tokenType: String, val expirationDate: Long) {

    fun isValidAt(currentTime: Long): Boolean {
        // Expiry must be strictly later, so a token is already invalid at its expirationDate.
        return token.isNotEmpty() && expirationDate > currentTime
    }

    companion object {

        fun create(
            token: String,
            tokenType: String,
            expiresInTimeInMs: Long,
            tokenTimeCreationInMs: Long
        ): AccessToken {
            return AccessToken(token, tokenType, expiresInTimeInMs + tokenTimeCreationInMs)
        }
    }
}
