/*
 * Carries the session id and verification code for email code verification.
 */
package registration

data class VerifyRegistrationEmailCodeRequest(
    val sessionId: String,
    val verificationCode: String
)
