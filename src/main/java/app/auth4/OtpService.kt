/*
 * Callback-based one-time-code operations: resendCode reports back a session id and an optional
 * ttl, verifyCode takes VerificationData, and both report failures as VerificationException.
 */
package app.auth4

import app.cyvario.contract.VerificationException

interface OtpService {
    fun resendCode(
        sessionId: String,
        onResendSuccess: (sessionId: String, ttl: Int?) -> Unit,
        onResendFailure: (VerificationException) -> Unit)

    fun verifyCode(
        verificationData: VerificationData,
        onVerificationSuccess: () -> Unit,
        onVerificationFailure: (VerificationException) -> Unit)
}
