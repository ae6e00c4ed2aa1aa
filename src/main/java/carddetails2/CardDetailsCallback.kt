package carddetails2

import com.dorronex.business.carddetails.domain.model.CardDetails

interface CardDetailsCallback {
    /**
     * cardDetails may be null even on success, so callers must handle that.
     */
    fun onSuccess(cardDetails: CardDetails?)
    fun onError()
}
