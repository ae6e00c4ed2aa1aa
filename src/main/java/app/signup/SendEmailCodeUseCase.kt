/*
 * Checks a signup session's verification state by asking the registration service for the session
 * status. It answers Failed without a call when the model is null or its session id is empty.
 */
package app.signup

import domain.usecase.SingleUseCase
import enrollment.validation.SendEmailCodeModel
import enrollment.validation.VerificationState
import io.reactivex.Single
import registration.api.RegistrationService

class SendEmailCodeUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<VerificationState, SendEmailCodeModel?>() {
    override fun buildUseCaseSingle(params: SendEmailCodeModel?): Single<VerificationState> = when {
        params != null && params.sessionId.isNotEmpty() -> signUpCompositeRepository.getSessionStatus(params.sessionId)
        else -> Single.just(VerificationState.Failed)
    }
}
