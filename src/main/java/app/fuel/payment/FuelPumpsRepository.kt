/*
 * Implements StationService by fetching a station's pumps from PaymentService as an Observable.
 * Any error is logged through Timber and replaced by the error mapper's result. The model mapper
 * turns each emitted pump list into a list of Stand.
 */
package app.fuel.payment

import app.station3.StationService
import com.priretia.payment.fuel.api.PaymentService
import com.priretia.payment.fuel.api.response.Pump
import io.reactivex.Observable
import mapper.Mapper
import network.ApiServiceException
import timber.log.Timber
import stand.Stand

class FuelPumpsRepository(
    private val service: PaymentService,
    private val errorMapper: Mapper<ApiServiceException, Throwable>,
    private val modelMapper: Mapper<List<Stand>, List<Pump>?>,

    ) : StationService {

    /**
     * Logging runs before the error is remapped, so Timber sees the original throwable. Successful
     * emissions never reach the error mapper.
     */
    override fun getStationSummaries(stationId: Long): Observable<List<Stand>> =
        service.getPumps(stationId)
            .doOnError(PumpsErrorLogger)
            .onErrorResumeNext { it: Throwable ->
                Observable.error(errorMapper.map(it))
            }
            .map(modelMapper::map)

    /**
     * Hands each throwable to Timber.d without altering it.
     */
    private object PumpsErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Timber.d(e)
        }
    }
}
