package app.registration

interface RegistrationCallbacks {
    fun onEmailSubmitted(email: String)
    fun onDetailsSubmitted(email: String, firstName: String, lastName: String)
    fun onError(error: VerifyError)
    fun onDismissed()

    /**
     * The empty companion lets extension functions be declared on RegistrationCallbacks itself.
     */
    companion object
}
