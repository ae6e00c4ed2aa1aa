package app.auth8

/** A started registration: the session id that the code, e-mail and finalize steps take. */
data class RegistrationSession(val sessionId: String)
