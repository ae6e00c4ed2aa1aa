/*
 * Emits the required consents straight from TermsRepository.fetchRequiredTerms. It takes no
 * parameters and adds no logic of its own.
 */
package consent.domain

import app.terms2.TermsRepository
import consent.model.RequiredConsent
import domain.usecase.SingleUseCase
import io.reactivex.Single

class GetConsentInfoUseCase(
    private val repository: TermsRepository
) : SingleUseCase<List<RequiredConsent>, Unit>() {

    override fun buildUseCaseSingle(params: Unit?): Single<List<RequiredConsent>> {
        return repository.fetchRequiredTerms()
    }
}
