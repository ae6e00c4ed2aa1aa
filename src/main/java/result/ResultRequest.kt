package result

/** Asks for a registration session's SMS code again. */
data class ResultRequest(val sessionId: String)
