package enrollment.validation

/** The registration session whose SMS code is sent (again). */
data class SendSmsCodeModel(val sessionId: String)
