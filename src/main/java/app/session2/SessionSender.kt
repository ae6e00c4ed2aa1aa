/*
 * Sends a session by id; a failure can carry its SendResult inside SendException.
 */
package app.session2

import feedback.SendResult
import io.reactivex.Completable

interface SessionSender {
    fun send(sessionId: String): Completable

    data class SendException(val error: SendResult) : Exception()
}
