/*
 * Loads the client's accepted terms for the given terms group ids as a Single.
 */
package app.registration.terms

import com.dorronex.registration.tc.core.models.ClientAcceptedTerms
import io.reactivex.Single

interface ClientAcceptedTermsQuery {

    fun fetchAcceptedTerms(termsGroupIds: List<String>): Single<ClientAcceptedTerms>
}
