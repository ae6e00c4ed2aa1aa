/*
 * Sends this order's fixed parameters together with each call's payment parameters as a
 * reserve-and-unlock request, then parses the reply.
 */
package payment.order

import app.payment2.PaymentOrderExecutor
import app.payment2.PaymentOrderResult
import com.dorronex.business.fuel.payment.CreateOrderRequest
import com.priretia.payment.fuel.api.PaymentService
import io.reactivex.Single

internal class ReserveAndUnlockOrder(
		private val paymentService: PaymentService,
		private val orderParams: Any
) : PaymentOrderExecutor {

    override fun execute(paymentParams: Any): Single<PaymentOrderResult> {
        return paymentService.createReserveAndUnlock(CreateOrderRequest(orderParams, paymentParams))
                .retry(1L)
                .singleOrError()
                .map(OrderJsonParser)
    }
}
