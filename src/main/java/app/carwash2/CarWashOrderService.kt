/*
 * Retrofit service that adds a POST to the relative path below for initializing a car-wash order,
 * returning the raw response body.
 */
package app.carwash2

import com.belvarix.carwash.api.CarWashPaymentService
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CarWashOrderService : CarWashPaymentService {

    @POST(PATH_CARWASH_ORDER)
    fun createCarWashOrder(@Body request: Any): Single<ResponseBody>

    companion object {
        const val PATH_CARWASH_ORDER = "orders/carwash/initialize-carwash"
    }
}
