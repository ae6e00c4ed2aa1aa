/*
 * Callback contract for reporting an AuthError or a dismissal; the empty companion lets the
 * Defaults extension build one from two lambdas.
 */
package app.auth2

interface ErrorListener {

    fun onError(error: AuthError)
    fun onDismiss()

    companion object
}

/** A listener from two lambdas. */
fun ErrorListener.Companion.Defaults(onError: (AuthError) -> Unit, onDismiss: () -> Unit): ErrorListener =
    object : ErrorListener {
        override fun onError(error: AuthError) = onError.invoke(error)
        override fun onDismiss() = onDismiss.invoke()
    }
