package app.enrollment

/**
 * The e-mail step's answer: the masked phone number that the activation code was sent to.
 */
data class EmailVerificationResult(val maskedPhoneNumber: String)
