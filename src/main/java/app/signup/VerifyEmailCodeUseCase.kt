/*
 * Submits email verification for a signup session. A null model or an empty session id yields
 * Rejected, and inputs with any failure yield Invalid with every failing input listed. Only a
 * model whose inputs all pass reaches verifyEmail.
 */
package app.signup

import domain.usecase.SingleUseCase
import enrollment.validation.FieldValidator.PasswordFieldValidator
import enrollment.validation.SendCodeInput
import enrollment.validation.ValidationResult
import enrollment.validation.VerifyEmailCodeModel
import io.reactivex.Single
import registration.api.RegistrationService

class VerifyEmailCodeUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<ValidationResult, VerifyEmailCodeModel?>() {

    override fun buildUseCaseSingle(params: VerifyEmailCodeModel?): Single<ValidationResult> = when {
        params != null && params.sessionId.isNotEmpty() ->
            when {
                params.allInputsValid() -> {
                    // The value sent to verifyEmail comes from the input whose field is a
                    // PasswordFieldValidator, and the cast expects that input to exist and hold a
                    // String.
                    val email = (params.inputs.find { it.field is PasswordFieldValidator } as SendCodeInput<String>).value
                    signUpCompositeRepository.verifyEmail(params.sessionId, email)
                }
                else -> {
                    val invalidFields = params.inputs.filter { !it.isValid() }
                    Single.just(ValidationResult.Invalid(invalidFields))
                }
            }
        else -> Single.just(ValidationResult.Rejected)
    }

    private fun VerifyEmailCodeModel.allInputsValid() = inputs.all { it.isValid() }
}
