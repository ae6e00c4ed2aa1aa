/*
 * Declares registration success and error callbacks; Holder adapts two lambdas into one instance.
 */
package registration

interface RegistrationCallback {
    fun onSuccess()
    fun onError(error: RegistrationError)

    /**
     * Lets Holder be called on the interface name.
     */
    companion object
}

/** A callback from two lambdas. */
fun RegistrationCallback.Companion.Holder(onSuccess: () -> Unit, onError: (RegistrationError) -> Unit): RegistrationCallback =
    object : RegistrationCallback {
        override fun onSuccess() = onSuccess.invoke()
        override fun onError(error: RegistrationError) = onError.invoke(error)
    }
