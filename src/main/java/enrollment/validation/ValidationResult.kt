/*
 * Closed set of validation outcomes; only Invalid carries data, and all other cases are singletons
 * matched by identity.
 */
package enrollment.validation

sealed class ValidationResult {
    object Pending : ValidationResult()
    object Valid : ValidationResult()
    /**
     * Lists the SendCodeInput entries that failed, in the order they were given.
     */
    class Invalid(val invalidParams: List<SendCodeInput<*>>) : ValidationResult()
    object Submitting : ValidationResult()
    object Unchecked : ValidationResult()
    object Passed : ValidationResult()
    object Rejected : ValidationResult()
    object Timeout : ValidationResult()
    object Cleared : ValidationResult()
    object Retrying : ValidationResult()
    object Skipped : ValidationResult()
    object Blocked : ValidationResult()
}
