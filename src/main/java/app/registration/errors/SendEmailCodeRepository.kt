/*
 * Sends an email code for a session through the registration API. Any failure of that call is
 * replaced by a SessionSender.SendException wrapping the SendResult that errorMapper produces.
 */
package app.registration.errors

import registration2.RegistrationApi
import app.session2.SessionSender
import com.dorronex.registration.external.ckid.api.SendEmailCodeRequest
import feedback.SendResult
import io.reactivex.Completable
import mapper.Mapper as BaseMapper

/**
 * @see SessionSender
 */
class SendEmailCodeRepository(private val registrationService: RegistrationApi,
                              private val errorMapper: BaseMapper<SendResult, Throwable>) : SessionSender {

    override fun send(sessionId: String): Completable {
        return registrationService
                .sendEmailCode(SendEmailCodeRequest(sessionId))
                .onErrorResumeNext { Completable.error(mapError(it)) }
    }

    private fun mapError(throwable: Throwable): Throwable {
        // The !! asserts the mapper's result is non-null, so the wrapped SendResult is never null.
        return SessionSender.SendException(errorMapper.map(throwable)!!)
    }
}
