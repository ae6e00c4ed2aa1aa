/*
 * Contract for opening OTP verification with session, masked phone and attempts left.
 */
package app.cyvario.presentation

interface OtpNavigator {
    fun openOtpVerification(sessionId: String, maskedPhoneNumber: String, otpSendAttemptsLeft: Int)
}
