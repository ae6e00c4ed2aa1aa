/*
 * Converts a list of accepted-terms DTOs into one ClientAcceptedTerms, keeping only entries that
 * carry all four required fields and silently dropping the rest.
 */
package app.terms

import com.dorronex.registration.tc.core.models.AcceptedTerms
import com.dorronex.registration.tc.core.models.ClientAcceptedTerms
import com.dorronex.registration.tc.external.ckid.accepted.AcceptedTermsModel
import app.extensions.isNull
import mapper.Mapper

class AcceptedTermsMapper(private val baseUrl: String) :
        Mapper<ClientAcceptedTerms, List<AcceptedTermsModel>>() {

    /**
     * Returns null when isNull holds for any of group name, group code name, country code or url;
     * the !! below rely on that check.
     */
    private fun toAcceptedTerms(dto: AcceptedTermsModel): AcceptedTerms? {
        return if (dto.groupName.isNull()
                        || dto.groupCodeName.isNull()
                        || dto.countryCode.isNull()
                        || dto.url.isNull()) {
            null
        } else {
            AcceptedTerms(dto.groupCodeName!!, dto.groupName!!, dto.url!!, dto.countryCode!!)
        }
    }

    /**
     * Surviving entries keep input order; if every entry is dropped the result still holds an
     * empty list.
     */
    override fun map(from: List<AcceptedTermsModel>): ClientAcceptedTerms {
        if (from.isEmpty()) return ClientAcceptedTerms(emptyList())

        val terms = mutableListOf<AcceptedTerms>()

        for (element in from) {
            val item = toAcceptedTerms(element)
            if (item != null) {
                terms.add(item)
            }
        }

        return ClientAcceptedTerms(terms)
    }
}
