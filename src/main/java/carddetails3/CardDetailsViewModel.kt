/*
 * Loads card details for the current company id and publishes each outcome as a CardDetailsState.
 * Constructing the object starts a load at once. Each call to load() first disposes the previous
 * subscription, then posts Loading when it subscribes and one mapped state on success or error.
 * Call dispose() when finished so any pending request is dropped.
 */
package carddetails3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.errors.MissingDataException
import app.errors.InvalidStateException
import app.errors.UnknownAppException
import carddetails2.CompanyIdProvider
import carddetails2.CardDetailsRepository
import com.dorronex.business.carddetails.domain.model.CardDetails
import io.reactivex.disposables.Disposable
import result2.ProviderException

class CardDetailsViewModel(
    private val cardDetailsRepository: CardDetailsRepository,
    private val cardCompanyProvider: CompanyIdProvider
) {

    private var getCardDetailsDisposable: Disposable? = null

    private val stateLiveData = MutableLiveData<CardDetailsState>()

    /**
     * Read-only view of stateLiveData; values arrive through postValue, so observers receive them
     * on the main thread after the posting call returns.
     */
    val liveState = stateLiveData as LiveData<CardDetailsState>

    init {
        load()
    }

    fun dispose() {
        getCardDetailsDisposable?.dispose()
    }

    fun load() {
        getCardDetailsDisposable?.dispose()
        // With no company id, no request is made and the state goes straight to Unavailable.
        cardCompanyProvider.companyId?.let { cardId ->
            getCardDetailsDisposable = cardDetailsRepository.getCardDetails(cardId)
            .doOnSubscribe { stateLiveData.postValue(CardDetailsState.Loading) }
            .subscribe(
                { response -> stateLiveData.postValue(detailsState(response)) },
                { stateLiveData.postValue(errorState(it)) })
        } ?: stateLiveData.postValue(CardDetailsState.Unavailable)
    }

    private fun detailsState(details: CardDetails): CardDetailsState {
        return mapDetails(details)
    }

    private fun errorState(exception: Throwable): CardDetailsState {
        return mapThrowable(exception)
    }

    private fun mapDetails(details: CardDetails): CardDetailsState {
        // Any status other than EXPIRED, CANCELLED or BLOCKED, including unknown strings, yields
        // Fetched.
        return when (details.status) {
            "ACTIVE" -> CardDetailsState.Fetched(details)
            "EXPIRED" -> CardDetailsState.Expired
            "CANCELLED", "BLOCKED" -> CardDetailsState.Inactive
            else -> CardDetailsState.Fetched(details)
        }
    }

    /**
     * Throwable types not listed here fall back to a new plain Failed instead of one of its named
     * subtypes.
     */
    private fun mapThrowable(throwable: Throwable): CardDetailsState = when (throwable) {
        is MissingDataException -> CardDetailsState.NetworkError
        is InvalidStateException -> CardDetailsState.TimeoutError
        is ProviderException -> CardDetailsState.ProviderError
        is UnknownAppException -> CardDetailsState.GenericError
        else -> CardDetailsState.Failed()
    }

}
