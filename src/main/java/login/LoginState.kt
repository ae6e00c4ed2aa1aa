package login

import com.dorronex.business.login.LoginUser

sealed class LoginState {

  object Initial : LoginState()

  /**
   * ValidationFailed is not a Failure, so checks for Failure only match ValidationRejected and
   * ServerRejected.
   */
  open class Failure : LoginState()

  object ValidationRejected : Failure()

  object ServerRejected : Failure()

  /**
   * No user has been authenticated.
   */
  object LoggedOut : LoginState()

  /**
   * [LoginUser] has been authenticated.
   */
  data class LoggedIn(val user: LoginUser) : LoginState()

  /**
   * Authentication failed as one or more parameters are invalid.
   *
   * @property invalidParams list of invalid authentication parameters.
   */
  class ValidationFailed(val invalidParams: List<LoginInput<*>>) : LoginState()

}
