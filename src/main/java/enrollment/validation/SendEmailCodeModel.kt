package enrollment.validation

/** The registration session whose e-mail code is sent. */
data class SendEmailCodeModel(val sessionId: String)
