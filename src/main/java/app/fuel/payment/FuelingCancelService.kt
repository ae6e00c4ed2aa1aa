/*
 * Completes a process by asking PaymentService to cancel fueling for that process id. A failure is
 * logged via Timber and re-emitted as the error mapper's throwable, and a successful cancel passes
 * through unchanged.
 */
package app.fuel.payment

import app.station3.ProcessCompletionService
import com.priretia.payment.fuel.api.PaymentService
import com.priretia.payment.fuel.api.request.CancelFuelingRequest
import io.reactivex.Completable
import mapper.Mapper
import network.ApiException
import timber.log.Timber

class FuelingCancelService(
    private val service: PaymentService,
    private val errorMapper: Mapper<ApiException, Throwable>,
) :
    ProcessCompletionService {

    /**
     * Subscribers only ever see the mapped error, never the original one.
     */
    override fun completeProcess(processId: String): Completable {
        return service
            .cancelFueling(CancelFuelingRequest(processId))
            .doOnError(CancelFuelingErrorLogger)
            .onErrorResumeNext { Completable.error(errorMapper.map(it)) }
    }

    /**
     * Hands each throwable to Timber.d and returns nothing.
     */
    private object CancelFuelingErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Timber.d(e)
        }
    }
}
