/*
 * Picks a country's terms entry out of a named terms group, using the first group whose name
 * equals a fixed key. Each lookup returns null if the client terms, group list, matching group,
 * its terms map or the country entry is absent.
 */
package app.signup2

import com.dorronex.registration.tc.core.models.ClientTerms
import com.dorronex.registration.tc.core.models.TermsInfo

class TermsLookup {
    fun findMpb2bTerms(countryCode: String, clientTerms: ClientTerms?): TermsInfo? {
        return clientTerms?.termsGroups?.firstOrNull { it.name == "mpb2b" }?.terms?.get(countryCode)
    }

    fun findCkidTerms(countryCode: String, clientTerms: ClientTerms?): TermsInfo? {
        return clientTerms?.termsGroups?.firstOrNull { it.name == "ckid" }?.terms?.get(countryCode)
    }

    fun findMarketingConsentB2bTerms(countryCode: String, clientTerms: ClientTerms?): TermsInfo? {
        return clientTerms?.termsGroups?.firstOrNull { it.name == "marketing-consent-b2b" }?.terms?.get(countryCode)
    }
}
