/*
 * Revokes the terms group fixed at construction through RevokeTermsCommand and reports completion,
 * or a RevokeTermsResult error, to a TermsFailureCallback.
 */
package app.registration.terms

import io.reactivex.disposables.Disposable
import terms.TermsFailureCallback
import terms.TermsGroupFetcher
import terms.result.RevokeTermsResult

internal class RevokeTermsUseCase(
    private val tcGroupId: String,
    private val revokeTermsCommand: RevokeTermsCommand
) : TermsGroupFetcher {

    private var disposable: Disposable? = null

    /**
     * Despite its name this runs the revoke command; calling it again disposes the prior
     * subscription and revokes again.
     */
    override fun fetchTermsGroups(callback: TermsFailureCallback) {
        disposable?.dispose()

        disposable = revokeTermsCommand.revoke(tcGroupId)
            .subscribe({ notifySuccess(callback) }, { error -> notifyFailure(callback, error) })
    }

    private fun notifySuccess(callback: TermsFailureCallback) {
        callback.onSuccess()
    }

    private fun notifyFailure(callback: TermsFailureCallback, error: Throwable) {
        // Typed revoke failures keep their result; other errors are wrapped in RevokeTermsFailed.
        if (error is RevokeTermsCommand.RevokeTermsException) {
            callback.onError(error.error)
        } else callback.onError(RevokeTermsResult.RevokeTermsFailed(error))
    }
}
