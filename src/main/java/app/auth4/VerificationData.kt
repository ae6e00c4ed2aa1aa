/*
 * Carries the session id, entered code and trust-device choice for OtpService.verifyCode.
 */
package app.auth4

data class VerificationData(
    val sessionId: String,
    val otpCode: String,
    val trustThisDevice: Boolean)
