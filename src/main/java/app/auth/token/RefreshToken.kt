/*
 * Holds a refresh token's string as a value type, equal by content.
 */
package app.auth.token

data class RefreshToken(val token: String)
