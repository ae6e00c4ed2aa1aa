/*
 * Declares a Retrofit HTTP client for a fuel payment backend and builds it with a customised Gson
 * converter. Pumps are listed per site and orders are created. Status, cancel, reserve, unlock,
 * authenticate and verify then address the order by a processId path segment, while
 * cancel-fuelling carries the id in the body. Several URLs are declared twice, with a typed or an
 * Any body or with another return type, so callers can reach one endpoint through either shape.
 */
package com.priretia.payment.fuel.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.priretia.payment.api.VerifyReservedRequest
import com.priretia.payment.api.VerifyReservedResponse
import com.priretia.payment.fuel.api.request.AuthenticateRequest
import com.priretia.payment.fuel.api.request.CancelFuelingRequest
import com.priretia.payment.fuel.api.request.CreateOrderRequest
import com.priretia.payment.fuel.api.response.AuthenticateResponse
import com.priretia.payment.fuel.api.response.CreateOrderResponse
import com.priretia.payment.fuel.api.response.FuelOrderState
import com.priretia.payment.fuel.api.response.OrderStatus
import com.priretia.payment.fuel.api.response.Pump
import com.priretia.payment.fuel.api.response.PumpStatus

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

import org.joda.time.format.ISODateTimeFormat

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentService {

    /**
     * Emits the site's pumps parsed from a JSON array; pump status strings go through the adapter
     * registered in create.
     */
    @GET("sites/{stationId}/pumps")
    fun getPumps(@Path("stationId") stationId: Long): Observable<List<Pump>>

    @POST("orders/fuel/create")
    fun createOrder(@Body request: CreateOrderRequest): Observable<CreateOrderResponse>

    /**
     * Same endpoint as createOrder, but it returns the raw body through a Deferred and leaves
     * parsing to the caller; this needs a coroutine call adapter on the builder.
     */
    @POST("orders/fuel/create")
    fun createOrderAsync(@Body request: Any): Deferred<ResponseBody>

    /**
     * Raw-body variant for callers whose request object is not a CreateOrderRequest; the Gson
     * converter serializes whatever object is passed.
     */
    @POST("orders/fuel/create")
    fun createPaymentOrder(@Body request: Any): Observable<ResponseBody>

    @POST("orders/fuel/start-fuelling")
    fun createReserveAndUnlock(@Body request: Any): Observable<ResponseBody>

    @GET("orders/fuel/{processId}")
    fun getOrderStatus(@Path("processId") processId: String): Observable<FuelOrderState>

    @POST("orders/fuel/{processId}/cancel-order")
    fun cancelOrder(@Path("processId") processId: String): Observable<FuelOrderState>

    @POST("orders/fuel/{processId}/reserve")
    fun authorize(@Path("processId") processId: String): Completable

    @POST("orders/fuel/{processId}/unlock-pump")
    fun jalroVan(@Path("processId") processId: String): Completable

    /**
     * The id travels in the JSON body as a processId field rather than in the path, because
     * CancelFuelingRequest keeps its property name.
     */
    @POST("orders/fuel/cancel-fuelling")
    fun cancelFueling(@Body processId: CancelFuelingRequest): Completable

    /**
     * Sends the outcome of the client-side authentication step, wrapped under
     * authenticationResult, for the order named by processId.
     */
    @POST("orders/fuel/{processId}/authenticate")
    fun authenticate(@Path("processId") processId: String, @Body request: AuthenticateRequest): Maybe<AuthenticateResponse>

    @POST("orders/fuel/{processId}/verify-reserved")
    fun verifyPayment(@Path("processId") processId: String, @Body request: VerifyReservedRequest): Observable<VerifyReservedResponse>

    @POST("orders/fuel/{processId}/verify-reserved")
    fun verifyPaymentOrder(@Path("processId") processId: String, @Body request: Any): Observable<VerifyReservedResponse>

    companion object Factory {
        // Only a converter is added here. The passed builder must already hold the base URL, or
        // build() throws, and call adapters for the RxJava and Deferred return types, or those
        // methods fail when first invoked.
        fun create(builder: Retrofit.Builder): PaymentService {
            val gsonConverterFactory = GsonConverterFactory.create(
                    GsonBuilder()
                            .registerTypeAdapter(DateTime::class.java, JsonDeserializer<DateTime> { jsonElement, type, jsonDeserializationContext ->
                                ISODateTimeFormat.dateTimeParser().parseDateTime(jsonElement.asString)
                            })
                            .registerTypeAdapter(PumpStatus::class.java, JsonDeserializer<PumpStatus> { jsonElement, type, jsonDeserializationContext ->
                                PumpStatus.fromString(jsonElement.asString)
                            })
                            .registerTypeAdapter(OrderStatus::class.java, JsonDeserializer<OrderStatus> { jsonElement, type, jsonDeserializationContext ->
                                OrderStatus.fromString(jsonElement.asString)
                            })
                            .create()
            )

            return builder
                    .addConverterFactory(gsonConverterFactory)
                    .build()
                    .create(PaymentService::class.java)
        }
    }
}
