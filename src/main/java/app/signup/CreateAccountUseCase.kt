/*
 * Validates a create-account model, then either forwards it to the registration service or answers
 * at once with a conflict or invalid-params result.
 */
package app.signup

import domain.usecase.SingleUseCase
import enrollment.validation.CreateAccountModel
import enrollment.validation.CreateAccountResult
import io.reactivex.Single
import registration.api.RegistrationService

class CreateAccountUseCase(private val signUpCompositeRepository: RegistrationService) : SingleUseCase<CreateAccountResult, CreateAccountModel?>() {

    override fun buildUseCaseSingle(params: CreateAccountModel?): Single<CreateAccountResult> = when {
        // A missing model and an empty session id are both treated as a conflict, before any input
        // is checked.
        params == null || params.sessionId.isEmpty() -> Single.just(CreateAccountResult.CreateAccountConflict)
        params.allInputsValidOrFlagged() -> signUpCompositeRepository.createAccount(params)
        else -> {
            val invalidFields = params.inputs.filter { !it.isValid() }
            Single.just(CreateAccountResult.CreateAccountInvalidParams(invalidFields))
        }
    }

    /**
     * When reuseCacheData is set, failing inputs are ignored and the model goes to the service
     * anyway.
     */
    private fun CreateAccountModel.allInputsValidOrFlagged() = inputs.all { it.isValid() } || reuseCacheData
}
