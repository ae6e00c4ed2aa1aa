/*
 * Sends a list of required consents to TermsRepository and then asks TermsConditionsRefresher to
 * refresh.
 */
package consent.domain

import app.terms2.TermsRepository
import consent.model.RequiredConsent
import domain.usecase.CompletableUseCase
import io.reactivex.Completable
import terms.TermsConditionsRefresher

class SubmitConsentsUseCase(
    private val repository: TermsRepository,
    private val refresher: TermsConditionsRefresher
) : CompletableUseCase<List<RequiredConsent>>() {

    override fun buildUseCaseCompletable(params: List<RequiredConsent>?): Completable {
        // A null or empty list fails before the repository is called. fromCallable waits until
        // subscription, so refresh() runs only after acceptConsents completes, and never if it
        // errors.
        return if (params.isNullOrEmpty()) Completable.error(IllegalArgumentException("Params not provided"))
        else repository.acceptConsents(params).andThen(Completable.fromCallable { refresher.refresh() })
    }
}
