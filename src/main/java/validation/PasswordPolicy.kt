package validation

/** A password policy: its rules, and which of them a password passes (app/password PasswordValidator). */
interface PasswordPolicy {
    fun describe(): PasswordDescription
    fun validate(password: String): ValidationResult
}

data class PasswordRuleInfo(val name: String, val isMandatory: Boolean)

class PasswordDescription(val rules: List<PasswordRuleInfo>, val minimumOptionalRules: Int)

class ValidationResult(
    val passedRules: List<PasswordRuleInfo>,
    val failedRules: List<PasswordRuleInfo>,
    val isValid: Boolean
) {
    /** The mandatory rule is the length; the others are optional. */
    val isValidLength: Boolean get() = failedRules.none { it.isMandatory }
}
