package feedback

/** Asks for a registration session's e-mail code. */
data class FeedbackRequest(val sessionId: String)
