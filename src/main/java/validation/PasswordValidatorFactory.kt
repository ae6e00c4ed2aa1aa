package validation

import app.password.LengthPasswordRule
import app.password.MatcherPasswordRule
import app.password.PasswordValidator

/** The sign-up password policy: at least 8 characters, with an upper-case letter, a lower-case letter and a digit. */
class PasswordValidatorFactory {
    fun create(): PasswordValidator = PasswordValidator(
        mandatoryRules = listOf(LengthPasswordRule(8, "MIN_LENGTH")),
        optionalRules = listOf(
            MatcherPasswordRule(".*[A-Z].*", "ANY_UPPERCASE_LETTER"),
            MatcherPasswordRule(".*[a-z].*", "ANY_LOWERCASE_LETTER"),
            MatcherPasswordRule(".*[0-9].*", "ANY_DIGIT")
        ),
        minimumOptionalRules = 3
    )
}
