/*
 * Rule passes only when the whole password matches the regex, which compiles once per instance; a
 * bad pattern throws at construction.
 */
package app.password

import java.util.regex.Pattern

data class MatcherPasswordRule(
    private val patternString: String,
    private val name: String
) : PasswordRule {
    private val pattern = Pattern.compile(patternString)
    override fun matches(password: String) = pattern.matcher(password).matches()

    override fun name(): String = name
}
