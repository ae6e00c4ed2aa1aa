/*
 * Holds the username and password passed to SignInService.signIn.
 */
package app.auth4

data class Credentials(val username: String, val password: String)
