/*
 * Pairs a value with the InputField whose validator judges it.
 */
package enrollment.validation

data class ConfirmInvitationInput<T>(val field: InputField<T>, val value: T) {

    fun isValid() = field.validator(value)

}
