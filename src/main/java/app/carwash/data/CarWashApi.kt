/*
 * Retrofit endpoint that loads car wash data for one station, company and device locale, emitting
 * one response or an error.
 */
package app.carwash.data

import com.dorronex.business.carwash.programs.data.api.CarWashResponseModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CarWashApi {

    @GET("sites/{stationId}/carwash-with-limitation")
    fun getCarWash(@Path("stationId") stationId: String,
                   @Query("companyId") companyId: String,
                   @Query("deviceLocale") deviceLocale: String): Single<CarWashResponseModel>
}
