/*
 * A closed set of send states: a singleton object for each plain state, and SendFailed, which
 * carries an optional message and cause.
 */
package result

sealed class SendResult {

    object Cancelled : SendResult()
    object Sending : SendResult()

    object Sent : SendResult()

    object Idle : SendResult()

    object Ready : SendResult()

    object Retrying : SendResult()

    data class SendFailed(val message: String?, val cause: Throwable?) : SendResult()
}
