package login

/**
 * User data validator
 * @param field any subclass implementation of sealed class [LoginField]
 * @param value the current value entered by user in any type you need
 */
data class LoginInput<T>(val field: LoginField<T>,
    val value: T) {
  /**
   * Runs the validator again on every read; the result is not stored.
   */
  val isValid: Boolean
    get() = this.field.validator(value)
}
