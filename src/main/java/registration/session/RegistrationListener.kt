package registration.session

interface RegistrationListener {
    fun onSessionCreated(sessionId: String)
    /**
     * Errors arrive as an InitResult rather than a Throwable.
     */
    fun onError(error: InitResult)
    /**
     * The empty companion lets extensions be declared on RegistrationListener.Companion.
     */
    companion object
}
