/*
 * Turns a confirm-invitation model into one result. A null model gives the idle result. A model
 * whose inputs all pass isValid leads to an invitation lookup by email and code through the
 * registration service. Any other model gives an invalid-params result that carries the failing
 * inputs, so the service is called only when every input passes.
 */
package app.signup

import domain.usecase.SingleUseCase
import enrollment.validation.ConfirmInvitationModel
import enrollment.validation.ConfirmInvitationResult
import enrollment.validation.ConfirmInvitationInput
import enrollment.validation.InputField.CodeField
import enrollment.validation.InputField.EmailField
import io.reactivex.Single
import registration.api.RegistrationService

class ConfirmInvitationUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<ConfirmInvitationResult, ConfirmInvitationModel?>() {

    override fun buildUseCaseSingle(params: ConfirmInvitationModel?): Single<ConfirmInvitationResult> =
            when {
                params == null -> Single.just(ConfirmInvitationResult.ConfirmInvitationIdle)
                params.allInputsValid() -> {
                    // Code and email are picked by the type of their field, and the casts expect
                    // each input to exist and hold a String.
                    val code = (params.inputs.find { it.field is CodeField } as ConfirmInvitationInput<String>).value
                    val email = (params.inputs.find { it.field is EmailField } as ConfirmInvitationInput<String>).value
                    signUpCompositeRepository.fetchInvitation(email, code)
                }
                else -> {
                    val invalidFields = params.inputs.filter { !it.isValid() }
                    Single.just(ConfirmInvitationResult.ConfirmInvitationInvalidParams(invalidFields))
                }
            }

    private fun ConfirmInvitationModel.allInputsValid() = inputs.all { it.isValid() }
}
