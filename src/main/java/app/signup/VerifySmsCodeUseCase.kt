/*
 * Submits an SMS code for a signup session. A null model or an empty session id yields Expired,
 * and failing inputs yield Invalid listing each of them. Only when all inputs pass is the code
 * sent to verifySms along with the session id.
 */
package app.signup

import domain.usecase.SingleUseCase
import enrollment.validation.FieldValidator.PasswordFieldValidator
import enrollment.validation.EmailVerificationState
import enrollment.validation.SendCodeInput
import enrollment.validation.VerifySmsCodeModel
import io.reactivex.Single
import registration.api.RegistrationService

class VerifySmsCodeUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<EmailVerificationState, VerifySmsCodeModel?>() {

    override fun buildUseCaseSingle(params: VerifySmsCodeModel?): Single<EmailVerificationState> = when {
        params != null && params.sessionId.isNotEmpty() ->
            when {
                params.allInputsValid() -> {
                    // The code is the value of the input whose field is a PasswordFieldValidator,
                    // and the cast expects that input to exist and hold a String.
                    val code = (params.inputs.find { it.field is PasswordFieldValidator } as SendCodeInput<String>).value
                    signUpCompositeRepository.verifySms(params.sessionId, code)
                }
                else -> {
                    // Every failing input is collected, not just the first, so the result names
                    // all of them at once.
                    val invalidFields = params.inputs.filter { !it.isValid() }
                    Single.just(EmailVerificationState.Invalid(invalidFields))
                }
            }

        else -> Single.just(EmailVerificationState.Expired)
    }

    private fun VerifySmsCodeModel.allInputsValid() = inputs.all { it.isValid() }
}
