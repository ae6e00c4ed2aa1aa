package login

import app.bindings.LoginErrorMessages

/**
 * This class maps the [SignInException] to messages from
 * [LoginErrorMessages]
 */
class SignInErrorMapper {

  /**
   * Convert [SignInException] into messages from [LoginErrorMessages]
   * @return the string resource of one of predefined messages in [LoginErrorMessages]
   */
  fun toMessageResId(signInException: SignInException?): Int {
    // Branches are tried in order, so a subclass must come before any parent it extends or the
    // parent's message wins; null and unlisted types fall to defaultError.
    return when (signInException) {
      is WrappedSignInException -> LoginErrorMessages.wrappedError
      is ValidationLoginError -> LoginErrorMessages.validationError
      is UnknownLoginError -> LoginErrorMessages.unknownError
      is ProfileLoginError -> LoginErrorMessages.profileError
      is AccountLoginError -> LoginErrorMessages.accountError
      is ServerLoginError -> LoginErrorMessages.serverError
      is TimeoutLoginError -> LoginErrorMessages.timeoutError
      is NetworkLoginError -> LoginErrorMessages.networkError
      else -> LoginErrorMessages.defaultError
    }
  }
}
