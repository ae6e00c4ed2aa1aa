/*
 * Declares the Retrofit calls for a car wash order: reading a site's car wash, creating an order,
 * reading or cancelling its state, authenticating, verifying the reserved payment, starting the
 * wash, and fetching payment terms. Every call after creation puts a processId into its path.
 * Factory.create builds a Gson instance with adapters for dates and the car wash enum types and
 * attaches it to the caller's Retrofit builder. As a result, each JSON body these calls send or
 * receive goes through those adapters.
 */
package com.belvarix.carwash.api

import com.belvarix.carwash.api.request.CarWashCreateOrderRequest
import com.belvarix.carwash.api.request.StartCarWashRequest
import com.belvarix.carwash.api.request.StayInOutChoice
import com.belvarix.carwash.api.response.CarWash
import com.belvarix.carwash.api.response.CarWashOrder
import com.belvarix.carwash.api.response.CarWashOrderState
import com.belvarix.carwash.api.response.CarWashOrderStatus
import com.belvarix.carwash.api.response.CarWashPointStatus
import com.belvarix.carwash.api.response.StayInOutType
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.priretia.payment.api.PaymentTac
import com.priretia.payment.api.VerifyReservedRequest
import com.priretia.payment.api.VerifyReservedResponse
import com.priretia.payment.fuel.api.request.AuthenticateRequest
import com.priretia.payment.fuel.api.response.AuthenticateResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import org.joda.time.DateTime
import retrofit2.Retrofit
import okhttp3.ResponseBody
import datetime.parseDateTime
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit API for car wash orders handled by the payment service.
 */
interface CarWashPaymentService {

    @GET("sites/{stationId}/carwash")
    fun getCarWash(@Path("stationId") stationId: Long): Observable<CarWash>

    @POST("orders/carwash/create")
    fun createOrder(@Body request: CarWashCreateOrderRequest): Observable<CarWashOrder>

    @GET("orders/carwash/{processId}")
    fun getOrderState(@Path("processId") processId: String): Observable<CarWashOrderState>

    /**
     * This call sends no body, and the Content-Type header is set explicitly; the reply is read as
     * the order's state after cancelling.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("orders/carwash/{processId}/cancel-order")
    fun cancelOrder(@Path("processId") processId: String): Observable<CarWashOrderState>

    /**
     * Maybe emits at most one AuthenticateResponse rather than a stream of values.
     */
    @POST("orders/carwash/{processId}/authenticate")
    fun authenticate(
        @Path("processId") processId: String,
        @Body request: AuthenticateRequest
    ): Maybe<AuthenticateResponse>

    @POST("orders/carwash/{processId}/verify-reserved")
    fun verifyPayment(
        @Path("processId") processId: String,
        @Body request: VerifyReservedRequest
    ): Observable<VerifyReservedResponse>

    /**
     * Completable reports only success or failure, and any response body is ignored.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("orders/carwash/{processId}/start-carwash")
    fun startWash(
        @Path("processId") processId: String,
        @Body startRequest: StartCarWashRequest
    ): Completable

    @GET("terms-and-conditions/mobile-payments/{coutryCode}")
    fun getTac(
        @Path("coutryCode") country: String,
        @Query("lang") lang: String?,
        @Query("version") version: Int?,
        @Query("skipVersion") skipVersion: Int?
    ): Observable<PaymentTac>

    /**
     * Posts to the same path as verifyPayment, but any object is accepted as the body and Gson
     * serializes it as is.
     */
    @POST("orders/carwash/{processId}/verify-reserved")
    fun verifyPaymentOrder(
        @Path("processId") processId: String,
        @Body request: Any
    ): Observable<VerifyReservedResponse>

    /**
     * Same endpoint as createOrder with an untyped body; the response is read as ResponseBody instead of
     * CarWashOrder.
     */
    @POST("orders/carwash/create")
    fun createPaymentOrder(@Body request: Any): Observable<ResponseBody>

    companion object Factory {

        // Only the Gson converter is added here. The base URL and HTTP client must already be set
        // on the builder.
        fun create(builder: Retrofit.Builder): CarWashPaymentService {
            // DateTime values are parsed from JSON strings with parseDateTime. The three enum
            // types are deserialized through their fromString, so JSON strings are mapped to enum
            // values. StayInOutChoice has only a serializer, which writes its serialized field as
            // a JSON primitive.
            val gson = GsonBuilder()
                .registerTypeAdapter(DateTime::class.java, JsonDeserializer<DateTime> { json, _, _ ->
                    json.asString.parseDateTime()
                })
                .registerTypeAdapter(StayInOutType::class.java,
                    JsonDeserializer<StayInOutType> { json, _, _ -> StayInOutType.fromString(json.asString) })
                .registerTypeAdapter(StayInOutChoice::class.java,
                    JsonSerializer<StayInOutChoice> { src, _, _ -> JsonPrimitive(src.serialized) })
                .registerTypeAdapter(CarWashPointStatus::class.java,
                    JsonDeserializer<CarWashPointStatus> { json, _, _ -> CarWashPointStatus.fromString(json.asString) })
                .registerTypeAdapter(CarWashOrderStatus::class.java,
                    JsonDeserializer<CarWashOrderStatus> { json, _, _ -> CarWashOrderStatus.fromString(json.asString) })
                .create()

            // build() is called before create(), so the converter must be added first to take
            // effect.
            return builder
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CarWashPaymentService::class.java)
        }
    }
}
