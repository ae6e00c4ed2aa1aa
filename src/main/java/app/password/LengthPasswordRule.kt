/*
 * Rule passes when length reaches minLength; with minLength 8, seven characters fail.
 */
package app.password

data class LengthPasswordRule(
    private val minLength: Int,
    private val name: String
) : PasswordRule {
    override fun matches(password: String): Boolean {
        return password.length >= minLength
    }

    override fun name(): String = name
}
