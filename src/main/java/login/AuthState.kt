package login

sealed class AuthState {
  object Idle : AuthState()

  /**
   * Observers sign the user out when a state of this kind is emitted.
   */
  open class Finished : AuthState()

  /**
   * Being a Finished, cancellation also makes observers sign the user out.
   */
  object Cancelled : Finished()

  object Loading : AuthState()

  data class AuthenticationError(val error: SignInException) : AuthState()

  data class OtpVerificationRequired(
      val sessionId: String,
      val maskedPhoneNumber: String,
      val otpSendAttemptsLeft: Int
  ) : AuthState()
}
