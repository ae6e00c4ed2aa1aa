/*
 * Checks a password against mandatory and optional rules, reporting each rule's result and an
 * overall verdict. describe lists every rule with its mandatory flag plus the optional-rule
 * minimum; validate runs each rule once and puts its name in the matching or failing list.
 */
package app.password

import validation.PasswordDescription
import validation.PasswordPolicy
import validation.PasswordRuleInfo
import validation.ValidationResult

class PasswordValidator(
    private val mandatoryRules: List<PasswordRule>,
    private val optionalRules: List<PasswordRule>,
    private val minimumOptionalRules: Int
) : PasswordPolicy {
    override fun describe(): PasswordDescription {
        val rules = ArrayList<PasswordRuleInfo>()
        mandatoryRules.forEach { rule -> rules.add(PasswordRuleInfo(rule.name(), true)) }
        optionalRules.forEach { rule -> rules.add(PasswordRuleInfo(rule.name(), false)) }

        return PasswordDescription(rules, minimumOptionalRules)
    }

    override fun validate(password: String): ValidationResult {
        val allMatching = ArrayList<PasswordRuleInfo>()
        val allFailing = ArrayList<PasswordRuleInfo>()

        mandatoryRules.forEach { rule ->
            val matches = rule.matches(password)

            if (matches) allMatching.add(PasswordRuleInfo(rule.name(), true))
            else allFailing.add(PasswordRuleInfo(rule.name(), true))
        }

        optionalRules.forEach { rule ->
            val matches = rule.matches(password)

            if (matches) allMatching.add(PasswordRuleInfo(rule.name(), false))
            else allFailing.add(PasswordRuleInfo(rule.name(), false))
        }

        // Valid needs no failing mandatory rule and at least minimumOptionalRules optional passes:
        // with three optional rules and a minimum of 2, passing two suffices; a minimum above the
        // optional count can never be met.
        val optionalMatching = allMatching.filter { !it.isMandatory }
        val validWithOptionalRules = optionalMatching.size >= minimumOptionalRules
        val validWithMandatoryRules = allFailing.isEmpty() || !allFailing.any { it.isMandatory }
        val valid = validWithOptionalRules && validWithMandatoryRules

        return ValidationResult(allMatching, allFailing, valid)
    }
}
