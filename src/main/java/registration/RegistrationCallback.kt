package registration

interface RegistrationCallback {
    fun onSuccess()
    fun onError(error: RegistrationError)

    /**
     * This empty companion lets extensions be declared on RegistrationCallback.Companion.
     */
    companion object
}
