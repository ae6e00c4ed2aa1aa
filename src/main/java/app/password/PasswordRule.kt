/*
 * Named check that a validator applies to a password, reporting pass or fail.
 */
package app.password

interface PasswordRule {
    fun name(): String
    fun matches(password: String): Boolean
}
