/*
 * Sends one fixed TermsToAccept through AcceptTermsCommand and reports the outcome to a
 * TermsAcceptCallback. Each acceptTerms call first disposes the previous subscription and then
 * subscribes again, so an earlier unfinished request no longer reaches its callback.
 */
package app.registration.terms

import io.reactivex.disposables.Disposable
import terms.TermsAcceptCallback
import terms.TermsAcceptor
import terms.result.AcceptTermsResult
import terms.result.TermsToAccept

internal class AcceptTermsUseCase(
    private val termsToAccept: TermsToAccept, private val acceptTermsCommand: AcceptTermsCommand
) : TermsAcceptor {

    private var disposable: Disposable? = null

    override fun acceptTerms(callback: TermsAcceptCallback) {
        disposable?.dispose()

        disposable = acceptTermsCommand.accept(termsToAccept)
            .subscribe({ notifySuccess(callback) }, { error -> notifyFailure(callback, error) })
    }

    private fun notifySuccess(callback: TermsAcceptCallback) {
        callback.onSuccess()
    }

    private fun notifyFailure(callback: TermsAcceptCallback, error: Throwable) {
        // A typed command failure passes its own AcceptTermsResult through; any other Throwable is
        // wrapped in AcceptTermsFailed, so the callback always gets an AcceptTermsResult.
        if (error is AcceptTermsCommand.AcceptTermsException) {
            callback.onError(error.error)
        } else callback.onError(AcceptTermsResult.AcceptTermsFailed(error))
    }
}
