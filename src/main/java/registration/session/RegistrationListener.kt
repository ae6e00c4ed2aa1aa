/*
 * Callback for session setup, receiving a session id on success or an InitResult on error.
 */
package registration.session

interface RegistrationListener {
    fun onSessionCreated(sessionId: String)
    fun onError(error: InitResult)
    /**
     * The empty companion lets the invoke extension below be called as
     * RegistrationListener(onSessionCreated, onError).
     */
    companion object
}

/** A listener from two lambdas. */
operator fun RegistrationListener.Companion.invoke(
    onSessionCreated: (String) -> Unit,
    onError: (InitResult) -> Unit
): RegistrationListener = object : RegistrationListener {
    override fun onSessionCreated(sessionId: String) = onSessionCreated.invoke(sessionId)
    override fun onError(error: InitResult) = onError.invoke(error)
}
