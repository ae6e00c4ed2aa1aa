/*
 * Revokes the marketing consent by running RevokeConsentUseCase with the provider's id.
 */
package consent.domain

import domain.usecase.CompletableUseCase
import io.reactivex.Completable

class RevokeMarketingConsentUseCase(
    private val revokeConsentUseCase: RevokeConsentUseCase,
    private val marketingConsentIdProvider: MarketingConsentIdProvider
) : CompletableUseCase<String>() {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // The params argument is ignored. The id is read again each time a Completable is built.
        return revokeConsentUseCase.buildUseCaseCompletable(marketingConsentIdProvider.getId())
    }
}
