/*
 * Sealed wrapper around a predicate; PasswordFieldValidator accepts a password only when
 * isNotEmptyString returns true for it.
 */
package enrollment.validation

import app.extensions.isNotEmptyString

sealed class FieldValidator<T>(
    val validator: (T) -> Boolean
) {

    object PasswordFieldValidator : FieldValidator<String>(
        validator = { password -> password.isNotEmptyString()}
    )
}
