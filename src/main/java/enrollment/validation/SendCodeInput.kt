/*
 * Pairs a value with its FieldValidator; isValid runs that predicate on the stored value on each
 * call.
 */
package enrollment.validation

data class SendCodeInput<T>(
    val field: FieldValidator<T>,
    val value: T
) {
    fun isValid() : Boolean {
        return field.validator(value)
    }
}
