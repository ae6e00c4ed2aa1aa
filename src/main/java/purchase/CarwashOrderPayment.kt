package purchase

import app.carwash2.CarWashOrderService
import app.payment2.PaymentOrderExecutor
import app.payment2.PaymentOrderResult
import com.dorronex.business.carwash.purchase.domain.CreateOrderData
import com.dorronex.business.carwash.purchase.remote.api.CreateCarWashOrderRequest
import io.reactivex.Single
import org.json.JSONObject

class CarwashOrderPayment(
    private val paymentService: CarWashOrderService,
    private val orderParams: CreateOrderData,
) : PaymentOrderExecutor {

    /**
     * The order request combines the stored order data with the caller's payment parameters; the
     * result becomes a PaymentOrderResult built through a JSONObject.
     */
    override fun execute(
        paymentParams: Any,
    ): Single<PaymentOrderResult> =
        paymentService
            .createCarWashOrder(CreateCarWashOrderRequest(orderParams, paymentParams))
            .map { PaymentOrderResult(JSONObject(it.string())) }
}
