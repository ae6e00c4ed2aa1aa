/*
 * Closed set of send outcomes; only SendFailed carries details, a message and a cause, both
 * nullable.
 */
package feedback

sealed class SendResult {
    object Idle : SendResult()
    object Error : SendResult()
    object Offline : SendResult()
    object Cancelled : SendResult()
    object Invalid : SendResult()
    object NotFound : SendResult()
    object Timeout : SendResult()
    data class SendFailed(val message: String?, val cause: Throwable?) : SendResult()
}
