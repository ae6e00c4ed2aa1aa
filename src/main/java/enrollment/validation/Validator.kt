/*
 * Sealed set of per-field predicates, one singleton per field, each read through the validator
 * property; the name, phone and password checks pass only when isNotEmptyString returns true.
 */
package enrollment.validation

import android.util.Patterns
import app.extensions.isNotEmptyString

sealed class Validator<T: Any>(
    val validator: (T) -> Boolean
) {

    object FirstNameValidator : Validator<String>(
        validator = { name ->
            name.isNotEmptyString()
        }
    )

    object LastNameValidator : Validator<String>(
        validator = { name -> name.isNotEmptyString()}
    )

    /**
     * Uses the Android platform email pattern with matches(), so the whole string must fit the
     * pattern, not just part of it.
     */
    object EmailValidator : Validator<String>(
        validator = { email ->
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    )

    object PhoneNumberValidator : Validator<String>(
        validator = { phone ->
            phone.isNotEmptyString()
        }
    )

    object PasswordValidator : Validator<String>(
        validator = { password ->
            password.isNotEmptyString()
        }
    )

    /**
     * Accepts every list, empty ones included; the argument is never examined.
     */
    object TermsListValidator : Validator<List<String>>(
        validator = {
            true
        }
    )
}
