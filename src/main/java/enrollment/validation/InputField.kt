/*
 * Defines the checked fields. A code must pass isNotEmptyString and be exactly six characters
 * long. An email must match EMAIL_ADDRESS, contain no space and be at most 255 characters.
 */
package enrollment.validation

import android.util.Patterns
import app.extensions.isNotEmptyString
import java.util.regex.Pattern

sealed class InputField<T>(val validator: (T) -> Boolean) {

    object CodeField : InputField<String>({ (it.isNotEmptyString() && it.length == 6) })

    object EmailField : InputField<String>({ (it.isNotEmptyString() && EMAIL_PATTERN.matcher(it).matches() && !it.contains(" ") && it.length <= 255) })

    companion object {
        private val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
    }
}
