/*
 * Looks up the accepted terms for a list of consent ids through TermsRepository.
 */
package consent.domain

import app.extensions.isNotEmptyList
import app.terms2.TermsRepository
import com.dorronex.registration.tc.core.models.AcceptedTerms
import domain.usecase.SingleUseCase
import io.reactivex.Single

class GetAcceptedConsentsUseCase(
    private val repository: TermsRepository
) : SingleUseCase<List<AcceptedTerms>, List<String>>() {

    override fun buildUseCaseSingle(params: List<String>?): Single<List<AcceptedTerms>> {
        // When isNotEmptyList is false, the repository is never called and an empty list is
        // emitted instead.
        return if (params.isNotEmptyList()) repository.fetchAcceptedTerms(params!!)
        else Single.just(emptyList())
    }
}
