package domain

import io.reactivex.Completable
import result.SendResult

/** Sends a registration session's SMS code again; a failure arrives as [Failure] with its [SendResult]. */
interface CodeSender {
    fun send(sessionId: String): Completable

    data class Failure(val error: SendResult) : Exception()
}
