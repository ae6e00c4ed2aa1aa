package app.payment.api

import com.priretia.payment.api.VerifyReservedRequest
import com.priretia.payment.api.VerifyReservedResponse
import com.priretia.payment.fuel.api.PaymentService
import com.priretia.payment.fuel.api.request.AuthenticateRequest
import com.priretia.payment.fuel.api.request.CancelFuelingRequest
import com.priretia.payment.fuel.api.request.CreateOrderRequest
import com.priretia.payment.fuel.api.response.AuthenticateResponse
import com.priretia.payment.fuel.api.response.CreateOrderResponse
import com.priretia.payment.fuel.api.response.FuelOrderState
import com.priretia.payment.fuel.api.response.Pump
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import rp.e0_2
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.o_2
import app.annotations.s_2

/**
 * Forwards every call to the wrapped paymentService with the same arguments, except jalroVan.
 */
class PaymentServiceDelegate(private val paymentService: PaymentService) : PaymentService {
    @o_2("orders/fuel/{processId}/authenticate")
    override fun authenticate(
        @s_2("processId")
        processId: String,
        @a_2
        request: AuthenticateRequest
    ): Maybe<AuthenticateResponse> = paymentService.authenticate(processId, request)

    /**
     * authorize() targets the reserve path and takes only the processId path value.
     */
    @o_2("orders/fuel/{processId}/reserve")
    override fun authorize(
        @s_2("processId")
        processId: String
    ): Completable = paymentService.authorize(processId)

    /**
     * The parameter named processId carries a CancelFuelingRequest; this path has no processId
     * placeholder.
     */
    @o_2("orders/fuel/cancel-fuelling")
    override fun cancelFueling(
        @a_2
        processId: CancelFuelingRequest
    ): Completable = paymentService.cancelFueling(processId)

    @o_2("orders/fuel/{processId}/cancel-order")
    override fun cancelOrder(
        @s_2("processId")
        processId: String
    ): Observable<FuelOrderState> = paymentService.cancelOrder(processId)

    /**
     * createOrder, createOrderAsync and createPaymentOrder share this path and differ only in
     * request type and return wrapper.
     */
    @o_2("orders/fuel/create")
    override fun createOrder(
        @a_2
        request: CreateOrderRequest
    ): Observable<CreateOrderResponse> = paymentService.createOrder(request)

    /**
     * The request is typed Any, so whatever object is given is forwarded as is; the result is a
     * Deferred.
     */
    @o_2("orders/fuel/create")
    override fun createOrderAsync(
        @a_2
        request: Any
    ): Deferred<e0_2> = paymentService.createOrderAsync(request)

    @o_2("orders/fuel/create")
    override fun createPaymentOrder(
        @a_2
        request: Any
    ): Observable<e0_2> = paymentService.createPaymentOrder(request)

    @o_2("orders/fuel/start-fuelling")
    override fun createReserveAndUnlock(
        @a_2
        request: Any
    ): Observable<e0_2> = paymentService.createReserveAndUnlock(request)

    @f_2("orders/fuel/{processId}")
    override fun getOrderStatus(
        @s_2("processId")
        processId: String
    ): Observable<FuelOrderState> = paymentService.getOrderStatus(processId)

    @f_2("sites/{stationId}/pumps")
    override fun getPumps(
        @s_2("stationId")
        stationId: Long
    ): Observable<List<Pump>> = paymentService.getPumps(stationId)

    // Completes immediately without calling the wrapped service.
    override fun jalroVan(processId: String): Completable = Completable.complete()

    /**
     * verifyPayment and verifyPaymentOrder share this path; verifyPaymentOrder accepts Any as its
     * request.
     */
    @o_2("orders/fuel/{processId}/verify-reserved")
    override fun verifyPayment(
        @s_2("processId")
        processId: String,
        @a_2
        request: VerifyReservedRequest
    ): Observable<VerifyReservedResponse> = paymentService.verifyPayment(processId, request)

    @o_2("orders/fuel/{processId}/verify-reserved")
    override fun verifyPaymentOrder(
        @s_2("processId")
        processId: String,
        @a_2
        request: Any
    ): Observable<VerifyReservedResponse> = paymentService.verifyPaymentOrder(processId, request)
}
