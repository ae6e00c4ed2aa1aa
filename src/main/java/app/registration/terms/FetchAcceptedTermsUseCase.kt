/*
 * Fetches accepted terms for the given group ids through ClientAcceptedTermsQuery and hands them
 * to an AcceptedTermsCallback. Each fetchAccepted call disposes the previous subscription before
 * subscribing, so one instance keeps at most one request live.
 */
package app.registration.terms

import com.dorronex.registration.tc.core.models.ClientAcceptedTerms
import io.reactivex.disposables.Disposable
import terms.AcceptedTermsCallback
import terms.AcceptedTermsFetcher
import terms.result.TermsFetchResult

internal class FetchAcceptedTermsUseCase(
    private val clientTermsAndConditionsQuery: ClientAcceptedTermsQuery
) : AcceptedTermsFetcher {

    private var disposable: Disposable? = null

    override fun fetchAccepted(callback: AcceptedTermsCallback, termsGroupIds: List<String>) {
        disposable?.dispose()
        disposable = clientTermsAndConditionsQuery.fetchAcceptedTerms(termsGroupIds)
            .subscribe(
                { result -> notifySuccess(callback, result) },
                { error -> notifyFailure(callback, error) }
            )
    }

    private fun notifySuccess(callback: AcceptedTermsCallback, result: ClientAcceptedTerms) {
        // Only the terms field reaches the callback, not the whole ClientAcceptedTerms.
        callback.onSuccess(result.terms)
    }

    private fun notifyFailure(callback: AcceptedTermsCallback, error: Throwable) {
        // Failures are matched against ClientTermsQuery.TermsException, the same type the
        // client-terms fetch unwraps; anything else becomes TermsFetchFailed.
        if (error is ClientTermsQuery.TermsException) {
            callback.onError(error.error)
        } else callback.onError(TermsFetchResult.TermsFetchFailed(error))
    }

}
