/*
 * Holds a masked phone number and the remaining OTP send attempts.
 */
package app.auth.token

data class OtpSms(
    val maskedPhoneNumber: String,
    val sendOtpAttemptsLeft: Int
)
