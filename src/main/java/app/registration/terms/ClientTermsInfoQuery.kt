/*
 * Loads terms details for the given terms group ids as a Single.
 */
package app.registration.terms

import com.dorronex.registration.tc.core.models.ClientTerms
import io.reactivex.Single

interface ClientTermsInfoQuery {

    fun fetchTermsInfo(termsGroupIds: List<String>): Single<ClientTerms>
}
