/*
 * Looks up the account status for a signup session through the registration service. It answers
 * Error without a call when the model is null or has an empty session id.
 */
package app.signup

import domain.usecase.SingleUseCase
import enrollment.validation.ProfileState
import enrollment.validation.SendSmsCodeModel
import io.reactivex.Single
import registration.api.RegistrationService

class SendSmsCodeUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<ProfileState, SendSmsCodeModel?>() {
    override fun buildUseCaseSingle(params: SendSmsCodeModel?): Single<ProfileState> = when {
        params != null && params.sessionId.isNotEmpty() -> signUpCompositeRepository.getAccountStatus(params.sessionId)
        else -> Single.just(ProfileState.Error)
    }
}
