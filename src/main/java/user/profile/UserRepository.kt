package user.profile

import com.dorronex.registration.external.ckid.api.VerifyCodeRequest
import com.dorronex.registration.external.ckid.api.VerifyCodeResponse
import io.reactivex.Single
import mapper.Mapper
import registration2.RegistrationApi
import app.registration.VerifyError

/**
 * Checks a registration session's SMS code (POST register/verify-code). The reply tells a new user from one the
 * backend already knows; a failure arrives as [VerifyException] with its [VerifyError].
 */
class UserRepository(
    private val registrationService: RegistrationApi,
    private val errorMapper: Mapper<VerifyError, Throwable>,
    private val responseMapper: Mapper<VerifyCodeResponse, VerifyCodeResponse>
) {

    fun verifyCode(sessionId: String, code: String): Single<VerifyCodeResponse> =
        registrationService.verifyCode(VerifyCodeRequest(sessionId, code))
            .map { responseMapper.map(it) ?: throw VerifyException(VerifyError.InvalidResponse(it.toString())) }
            .onErrorResumeNext { e: Throwable ->
                Single.error(if (e is VerifyException) e else VerifyException(errorMapper.map(e)!!))
            }

    data class VerifyException(val error: VerifyError) : Exception()
}
