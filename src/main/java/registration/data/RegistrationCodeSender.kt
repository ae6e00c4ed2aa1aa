/*
 * Sends a code for a session through the registration API. Any failure of that call is replaced by
 * a CodeSender.Failure wrapping the SendResult produced by the injected error mapper.
 */
package registration.data

import com.dorronex.registration.external.ckid.api.SendCodeRequest
import domain.CodeSender
import io.reactivex.Completable
import mapper.Mapper
import registration2.RegistrationApi
import result.SendResult

internal class RegistrationCodeSender(
    private val registrationService: RegistrationApi,
    private val errorMapper: Mapper<SendResult, Throwable>
) : CodeSender {

    override fun send(sessionId: String): Completable =
        registrationService.sendCode(SendCodeRequest(sessionId))
            .onErrorResumeNext { it.toCompletableError() }

    private fun Throwable.toCompletableError(): Completable =
        Completable.error(mapError())

    private fun Throwable.mapError(): CodeSender.Failure {
        val mappedError = errorMapper.map(this)
        // The !! throws NullPointerException if the mapper returns null.
        return CodeSender.Failure(mappedError!!)
    }
}
