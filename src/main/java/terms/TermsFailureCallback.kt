/*
 * Reports success with no data, or failure with a RevokeTermsResult.
 */
package terms

import terms.result.RevokeTermsResult

interface TermsFailureCallback {
    fun onSuccess()

    fun onError(error: RevokeTermsResult)
}
