package app.auth2

interface ErrorListener {

    fun onError(error: AuthError)
    fun onDismiss()

    /**
     * Empty companion lets extensions be declared on ErrorListener itself.
     */
    companion object
}
