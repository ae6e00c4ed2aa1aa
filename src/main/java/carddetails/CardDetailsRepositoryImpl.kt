/*
 * Loads a company's card details from CardDataApi and exposes them as a single-item Observable.
 */
package carddetails

import app.errors.BaseAppException
import business.card.CardDataApi
import carddetails2.CardDetailsRepository
import com.dorronex.business.carddetails.data.api.model.CardDataResponseModel
import com.dorronex.business.carddetails.domain.model.CardDetails
import io.reactivex.Single
import io.reactivex.Observable
import logging.Logger
import mapper.Mapper

class CardDetailsRepositoryImpl(
    private val service: CardDataApi,
    private val errorMapper: Mapper<BaseAppException, Throwable>,
    private val modelMapper: Mapper<CardDetails, CardDataResponseModel>,
) : CardDetailsRepository {
    
    /**
     * Fetch errors are logged and then replaced by the errorMapper's BaseAppException. A null from
     * modelMapper trips the non-null assertion after that step, so the resulting
     * NullPointerException reaches subscribers unmapped.
     */
    override fun getCardDetails(companyId: String): Observable<CardDetails> {
        return service.fetchCardData(companyId)
            .doOnError { Logger.d(it) }
            .onErrorResumeNext { Single.error(errorMapper.map(it)) }
            .map { modelMapper.map(it)!! }
            .toObservable()
    }
}
