/*
 * Receives events from a registration flow: a submitted email, submitted details, an error, or a
 * dismissal.
 */
package app.registration

interface RegistrationCallbacks {
    fun onEmailSubmitted(email: String)
    fun onDetailsSubmitted(email: String, firstName: String, lastName: String)
    fun onError(error: VerifyError)
    fun onDismissed()

    /**
     * Left empty so that extension functions such as Default can be called as
     * RegistrationCallbacks.Default(...), each override passing its arguments unchanged to the
     * matching lambda.
     */
    companion object
}

/** Callbacks from lambdas, one for each event. */
fun RegistrationCallbacks.Companion.Default(
    onError: (VerifyError) -> Unit,
    onDismissed: () -> Unit,
    onEmailSubmitted: (String) -> Unit,
    onDetailsSubmitted: (String, String, String) -> Unit
): RegistrationCallbacks = object : RegistrationCallbacks {
    override fun onEmailSubmitted(email: String) = onEmailSubmitted.invoke(email)
    override fun onDetailsSubmitted(email: String, firstName: String, lastName: String) =
        onDetailsSubmitted.invoke(email, firstName, lastName)
    override fun onError(error: VerifyError) = onError.invoke(error)
    override fun onDismissed() = onDismissed.invoke()
}
