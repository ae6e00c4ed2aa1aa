/*
 * A callback for the outcome of a send, through onSuccess or onError with a SendResult. The empty
 * companion lets Listener.Instance build a listener from two lambdas.
 */
package result

interface Listener {
    fun onSuccess()
    fun onError(error: SendResult)

    companion object
}

/** A listener from two lambdas. */
fun Listener.Companion.Instance(onSuccess: () -> Unit, onError: (SendResult) -> Unit): Listener =
    object : Listener {
        override fun onSuccess() = onSuccess.invoke()
        override fun onError(error: SendResult) = onError.invoke(error)
    }
