/*
 * Loads the client's terms as a Single.
 */
package app.registration.terms

import com.dorronex.registration.tc.core.models.ClientTerms
import io.reactivex.Single
import terms.result.TermsFetchResult

interface ClientTermsQuery {

    /**
     * Carries a typed TermsFetchResult; the fetch use cases and TermsServiceImpl unwrap it in
     * their error handlers.
     */
    data class TermsException(val error: TermsFetchResult) : Exception()

    fun fetchClientTerms(): Single<ClientTerms>
}
