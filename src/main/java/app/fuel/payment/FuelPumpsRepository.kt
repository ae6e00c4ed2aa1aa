package app.fuel.payment

import app.station3.StationService
import com.priretia.payment.fuel.api.PaymentService
import com.priretia.payment.fuel.api.response.Pump
import io.reactivex.Observable
import mapper.Mapper
import network.ApiServiceException
import sq.a_2
import stand.Stand

class FuelPumpsRepository(
    private val service: PaymentService,
    private val errorMapper: Mapper<ApiServiceException, Throwable>,
    private val modelMapper: Mapper<List<Stand?>, List<Pump>>,

    ) : StationService {

    /**
     * stationId goes to getPumps unchanged; pump lists pass through modelMapper and errors through
     * errorMapper.
     */
    override fun getStationSummaries(stationId: Long): Observable<List<Stand?>?> =
        service.getPumps(stationId)
            .s(PumpsErrorLogger)
            .R {
                Observable.x(errorMapper.map(it))
            }
            .M(modelMapper::map)

    /**
     * Hands each throwable to a_2.a.d without altering it.
     */
    private object PumpsErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            a_2.a.d(e)
        }
    }
}
