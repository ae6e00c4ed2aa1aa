/*
 * Callback that receives loaded card details, or a failure with no detail.
 */
package carddetails2

import com.dorronex.business.carddetails.domain.model.CardDetails

interface CardDetailsCallback {
    fun onSuccess(cardDetails: CardDetails)
    fun onError()
}
