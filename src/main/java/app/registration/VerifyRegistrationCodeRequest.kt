/*
 * Pairs a session id with the code entered for verification.
 */
package app.registration

data class VerifyRegistrationCodeRequest(
    val sessionId: String,
    val verificationCode: String,
)
