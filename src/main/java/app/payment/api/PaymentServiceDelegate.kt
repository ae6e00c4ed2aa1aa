/*
 * Wraps one PaymentService and returns its Rx streams and Deferred untouched, adding no threading,
 * error handling or retries of its own. The Retrofit annotations restate the fuel-order and pump
 * endpoints beside each override.
 */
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
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Forwards every call to the wrapped paymentService with the same arguments, except jalroVan.
 */
class PaymentServiceDelegate(private val paymentService: PaymentService) : PaymentService {
    /**
     * Posts the AuthenticateRequest to the authenticate path of the given processId; the Maybe may
     * complete without a response value.
     */
    @POST("orders/fuel/{processId}/authenticate")
    override fun authenticate(
        @Path("processId")
        processId: String,
        @Body
        request: AuthenticateRequest
    ): Maybe<AuthenticateResponse> = paymentService.authenticate(processId, request)

    /**
     * Named authorize but mapped to the reserve path; it completes with no body.
     */
    @POST("orders/fuel/{processId}/reserve")
    override fun authorize(
        @Path("processId")
        processId: String
    ): Completable = paymentService.authorize(processId)

    /**
     * The body parameter is named processId but is a whole CancelFuelingRequest, and the path has
     * no process id.
     */
    @POST("orders/fuel/cancel-fuelling")
    override fun cancelFueling(
        @Body
        processId: CancelFuelingRequest
    ): Completable = paymentService.cancelFueling(processId)

    /**
     * Emits FuelOrderState values from the cancel-order path for the given process.
     */
    @POST("orders/fuel/{processId}/cancel-order")
    override fun cancelOrder(
        @Path("processId")
        processId: String
    ): Observable<FuelOrderState> = paymentService.cancelOrder(processId)

    /**
     * This and the next two overrides share the create path and differ in body type and result: a
     * typed response, a Deferred raw body, or an Observable raw body.
     */
    @POST("orders/fuel/create")
    override fun createOrder(
        @Body
        request: CreateOrderRequest
    ): Observable<CreateOrderResponse> = paymentService.createOrder(request)

    /**
     * Returns a coroutine Deferred rather than an Rx type, and leaves the raw ResponseBody for the
     * caller to parse.
     */
    @POST("orders/fuel/create")
    override fun createOrderAsync(
        @Body
        request: Any
    ): Deferred<ResponseBody> = paymentService.createOrderAsync(request)

    @POST("orders/fuel/create")
    override fun createPaymentOrder(
        @Body
        request: Any
    ): Observable<ResponseBody> = paymentService.createPaymentOrder(request)

    /**
     * Targets the start-fuelling path; the result is the raw ResponseBody.
     */
    @POST("orders/fuel/start-fuelling")
    override fun createReserveAndUnlock(
        @Body
        request: Any
    ): Observable<ResponseBody> = paymentService.createReserveAndUnlock(request)

    @GET("orders/fuel/{processId}")
    override fun getOrderStatus(
        @Path("processId")
        processId: String
    ): Observable<FuelOrderState> = paymentService.getOrderStatus(processId)

    /**
     * The station id is a Long that is placed into the sites path.
     */
    @GET("sites/{stationId}/pumps")
    override fun getPumps(
        @Path("stationId")
        stationId: Long
    ): Observable<List<Pump>> = paymentService.getPumps(stationId)

    // Completes immediately without calling the wrapped service.
    override fun jalroVan(processId: String): Completable = Completable.complete()

    /**
     * verifyPayment and verifyPaymentOrder hit the same verify-reserved path; this one takes a
     * typed VerifyReservedRequest, the other an Any body.
     */
    @POST("orders/fuel/{processId}/verify-reserved")
    override fun verifyPayment(
        @Path("processId")
        processId: String,
        @Body
        request: VerifyReservedRequest
    ): Observable<VerifyReservedResponse> = paymentService.verifyPayment(processId, request)

    @POST("orders/fuel/{processId}/verify-reserved")
    override fun verifyPaymentOrder(
        @Path("processId")
        processId: String,
        @Body
        request: Any
    ): Observable<VerifyReservedResponse> = paymentService.verifyPaymentOrder(processId, request)
}
