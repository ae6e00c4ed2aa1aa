package login

import android.util.Patterns
import app.extensions.isNotEmptyString
import java.util.regex.Pattern

/**
 * Sealed class for managing validation of user entered data.
 * Predefined helper objects for base functionality,
 * @property validator The function that handles validation
 * @param validator function that is actually validation function, which is supplied
 * by every subclass
 */
sealed class LoginField<in T>(val validator: (input: T) -> Boolean) {
  companion object {
    /**
     * Email must be non-empty, match this pattern, contain no space and be at most 255 characters;
     * 256 characters fail.
     */
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
  }

  /**
   * Common useful implementation of Email check
   */
  object EmailField : LoginField<String>(validator = {
    it.isNotEmptyString() && emailPattern.toRegex().matches(it)
        && " " !in it
        && it.length <= 255
  })

  /**
   * Common useful implementation of check if field is not empty
   */
  object RequiredField : LoginField<String>(validator = { it.isNotEmptyString() })
}
