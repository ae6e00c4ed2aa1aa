/*
 * Callback for a send outcome, with a companion hook so a listener can be built from two lambdas.
 */
package feedback

interface FeedbackListener {

    fun onSuccess()

    fun onError(error: SendResult)

    companion object
}

/** A listener from two lambdas. */
operator fun FeedbackListener.Companion.invoke(onSuccess: () -> Unit, onError: (SendResult) -> Unit): FeedbackListener =
    object : FeedbackListener {
        override fun onSuccess() = onSuccess.invoke()
        override fun onError(error: SendResult) = onError.invoke(error)
    }
