package feedback

interface FeedbackListener {

    fun onSuccess()

    /**
     * Failures arrive as a SendResult, so listeners can tell the failure kinds apart.
     */
    fun onError(error: SendResult)

    /**
     * An empty companion lets extensions be declared on FeedbackListener.Companion.
     */
    companion object
}
