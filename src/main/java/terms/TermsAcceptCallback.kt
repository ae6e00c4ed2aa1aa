/*
 * Reports whether accepting terms succeeded, with an AcceptTermsResult on failure.
 */
package terms

import terms.result.AcceptTermsResult

interface TermsAcceptCallback {
    fun onSuccess()

    fun onError(error: AcceptTermsResult)
}
