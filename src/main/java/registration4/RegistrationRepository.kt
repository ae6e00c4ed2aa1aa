/*
 * Sends a registration init request and turns the reply into a session. Every failure is mapped
 * into an InitException that wraps an InitResult.
 */
package registration4

import app.clock.TimeSource
import com.dorronex.registration.external.ckid.api.InitRegistrationRequest
import com.dorronex.registration.external.ckid.api.InitRegistrationResponse
import io.reactivex.Single
import mapper.Mapper
import registration2.RegistrationApi
import app.auth8.RegistrationSession as RegistrationResult
import app.auth8.VerificationService as RegistrationService
import app.auth8.VerificationService.InitException
import registration.session.InitResult

class RegistrationRepository(
    private val registrationService: RegistrationApi,
    private val errorMapper: Mapper<InitResult, Throwable>,
    private val responseMapper: Mapper<RegistrationResult, InitRegistrationResponse>,
    private val timeSource: TimeSource,
    private val clientId: String
) : RegistrationService {

    override fun requestVerification(
        phoneNumber: String,
        phoneCountryCode: String,
        languageCode: String
    ): Single<RegistrationResult> {
        // The timestamp is read once, when this method runs rather than on subscription, so any
        // resubscription reuses the same request.
        val requestTimeStamp = timeSource.now()
        return registrationService.initRegistration(
            clientId,
            InitRegistrationRequest(
                phoneCountryCode,
                languageCode,
                phoneNumber,
                requestTimeStamp
            )
        )
            .map { response: InitRegistrationResponse -> response.toRegistrationResult() }
            .onErrorResumeNext { e: Throwable -> Single.error(e.toInitException()) }
    }

    private fun Throwable.toInitException(): Throwable {
        // An existing InitException passes through untouched, so the InvalidResponse thrown from
        // toRegistrationResult is not remapped by errorMapper.
        return if (this is InitException) {
            this
        } else {
            // If the injected mapper returns null, the !! raises a NullPointerException instead of
            // an InitException.
            InitException(errorMapper.map(this)!!)
        }
    }

    private fun InitRegistrationResponse.toRegistrationResult(): RegistrationResult {
        // A null mapping, such as from an empty sessionId, becomes InvalidResponse holding the
        // response's toString.
        return responseMapper.map(this) ?: throw InitException(InitResult.InvalidResponse(this.toString()))
    }
}
