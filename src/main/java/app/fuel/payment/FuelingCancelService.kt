package app.fuel.payment

import app.station3.ProcessCompletionService
import com.priretia.payment.fuel.api.PaymentService
import com.priretia.payment.fuel.api.request.CancelFuelingRequest
import io.reactivex.Completable
import mapper.Mapper
import network.ApiException
import sq.a_2

class FuelingCancelService(
    private val service: PaymentService,
    private val errorMapper: Mapper<ApiException, Throwable>,
) :
    ProcessCompletionService {

    /**
     * processId goes to the service unchanged, and failures are converted through errorMapper.
     */
    override fun completeProcess(processId: String): Completable {
        return service
            .cancelFueling(CancelFuelingRequest(processId))
            .f(CancelFuelingErrorLogger)
            .n { Completable.i(errorMapper.map(it)) }
    }

    /**
     * Hands each throwable to a_2.a.d and returns nothing.
     */
    private object CancelFuelingErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            a_2.a.d(e)
        }
    }
}
