/*
 * Receives the ClientTerms on success, or a TermsFetchResult when fetching them fails.
 */
package terms

import com.dorronex.registration.tc.core.models.ClientTerms
import terms.result.TermsFetchResult

interface ClientTermsCallback {
    fun onSuccess(clientTerms: ClientTerms)

    fun onError(error: TermsFetchResult)
}
