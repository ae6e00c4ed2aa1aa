/*
 * Source of card details for a company, delivered as an Observable stream.
 */
package carddetails2

import com.dorronex.business.carddetails.domain.model.CardDetails
import io.reactivex.Observable

interface CardDetailsRepository {
    fun getCardDetails(companyId: String): Observable<CardDetails>
}
