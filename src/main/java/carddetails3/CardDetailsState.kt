/*
 * States a card-details screen can be in: loading, fetched details, or one of the Failed subtypes,
 * which lets observers check for any failure with a single type test.
 */
package carddetails3

import com.dorronex.business.carddetails.domain.model.CardDetails

sealed class CardDetailsState {
    object Loading : CardDetailsState()
    open class Failed : CardDetailsState()
    object Inactive : Failed()
    object Expired : Failed()
    object TimeoutError : Failed()
    object NetworkError : Failed()
    object Unavailable : Failed()
    object ProviderError : Failed()
    object GenericError : Failed()

    data class Fetched(val details: CardDetails) : CardDetailsState()
}
