/*
 * Receives either the list of accepted terms or a TermsFetchResult describing a failed fetch.
 */
package terms

import com.dorronex.registration.tc.core.models.AcceptedTerms
import terms.result.TermsFetchResult

interface AcceptedTermsCallback {
    fun onSuccess(terms: List<AcceptedTerms>)

    fun onError(error: TermsFetchResult)
}
