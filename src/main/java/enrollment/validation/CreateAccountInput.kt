/*
 * Pairs a non-null value with the Validator that checks it.
 */
package enrollment.validation

data class CreateAccountInput<T : Any>(val field: Validator<T>, val value: T){

    fun isValid() = field.validator(value)

}
