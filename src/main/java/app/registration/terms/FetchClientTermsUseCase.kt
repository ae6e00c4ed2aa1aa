/*
 * Fetches client terms through ClientTermsQuery and forwards the full ClientTerms, or a
 * TermsFetchResult error, to a ClientTermsCallback. Each call disposes any earlier subscription,
 * subscribes again and maps errors to a typed result.
 */
package app.registration.terms

import com.dorronex.registration.tc.core.models.ClientTerms
import io.reactivex.disposables.Disposable
import terms.ClientTermsCallback
import terms.ClientTermsFetcher
import terms.result.TermsFetchResult

internal class FetchClientTermsUseCase(
    private val clientTermsAndConditionsQuery: ClientTermsQuery
) : ClientTermsFetcher {

    private var disposable: Disposable? = null

    override fun fetchClientTerms(callback: ClientTermsCallback) {
        disposable?.dispose()
        disposable = clientTermsAndConditionsQuery.fetchClientTerms()
            .subscribe(
                { result -> notifySuccess(callback, result) },
                { error -> notifyFailure(callback, error) }
            )
    }

    private fun notifySuccess(callback: ClientTermsCallback, result: ClientTerms) {
        callback.onSuccess(result)
    }

    private fun notifyFailure(callback: ClientTermsCallback, error: Throwable) {
        // A TermsException keeps its TermsFetchResult; any other Throwable is wrapped in
        // TermsFetchFailed, so the callback always receives a TermsFetchResult.
        if (error is ClientTermsQuery.TermsException) {
            callback.onError(error.error)
        } else callback.onError(TermsFetchResult.TermsFetchFailed(error))
    }

}
