/*
 * Single-method callback that gets the session ID, masked phone number and remaining send attempts
 * when an OTP is required.
 */
package app.auth5

public fun interface OtpVerificationListener {

    public data class OtpVerification(
        val sessionId: String,
        val maskedPhoneNumber: String,
        val sendOtpAttemptsLeft: Int
    )

    public fun onOtpRequired(data: OtpVerification)

    public companion object{}
}
