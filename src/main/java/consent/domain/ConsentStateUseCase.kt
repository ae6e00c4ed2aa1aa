/*
 * Builds a MarketingConsent for the id from MarketingConsentIdProvider. It first asks
 * GetAcceptedConsentsUseCase for accepted terms under that id, then fetches the consent info from
 * TermsRepository.
 */
package consent.domain

import app.terms2.TermsRepository
import consent.model.MarketingConsent
import domain.usecase.SingleUseCase
import io.reactivex.Single

class ConsentStateUseCase(
    private val getAcceptedConsentsUseCase: GetAcceptedConsentsUseCase,
    private val repository: TermsRepository,
    private val marketingConsentIdProvider: MarketingConsentIdProvider
) : SingleUseCase<MarketingConsent, Unit>() {

    // Pairs whether the marketing consent was accepted with its consent info.
    override fun buildUseCaseSingle(params: Unit?): Single<MarketingConsent> {
        // The info fetch starts only after the accepted terms arrive. Any accepted entry makes the
        // flag true. If the info list is empty, first() throws and the Single fails.
        return getAcceptedConsentsUseCase.buildUseCaseSingle(listOf(marketingConsentIdProvider.getId()))
            .flatMap { accepted ->
                repository.fetchConsents(listOf(marketingConsentIdProvider.getId()))
                    .map { info -> MarketingConsent(accepted.isNotEmpty(), info.first()) }
            }
    }
}
