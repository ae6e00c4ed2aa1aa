package consent

import com.dorronex.registration.external.ckid.api.VerifyEmailCodeRequest
import io.reactivex.Completable
import mapper.Mapper
import registration.RegistrationError
import registration2.RegistrationApi

/**
 * Checks a registration session's e-mail code (POST register/verify-email-code); a failure arrives as
 * [VerifyException] with its [RegistrationError].
 */
class ConsentRepository(
    private val registrationService: RegistrationApi,
    private val errorMapper: Mapper<RegistrationError, Throwable>
) {

    fun verifyEmailCode(sessionId: String, code: String): Completable =
        registrationService.verifyEmailCode(VerifyEmailCodeRequest(sessionId, code))
            .onErrorResumeNext { Completable.error(VerifyException(errorMapper.map(it)!!)) }

    data class VerifyException(val error: RegistrationError) : Exception()
}
