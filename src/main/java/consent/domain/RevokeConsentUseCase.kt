/*
 * Hands a consent id to TermsRepository.acceptTermsGroup and returns that Completable.
 */
package consent.domain

import app.terms2.TermsRepository
import domain.usecase.CompletableUseCase
import io.reactivex.Completable

class RevokeConsentUseCase(
    private val repository: TermsRepository
) : CompletableUseCase<String>() {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null or empty id gives a failing Completable at once, so the repository is never
        // reached.
        return if (params.isNullOrEmpty()) Completable.error(IllegalArgumentException("Params not provided"))
        else repository.acceptTermsGroup(params)
    }
}
