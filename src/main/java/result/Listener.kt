package result

/**
 * Reports the outcome of a send. A failure carries the SendResult that describes it.
 */
interface Listener {
    fun onSuccess()
    fun onError(error: SendResult)

    companion object
}
