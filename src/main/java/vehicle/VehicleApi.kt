/*
 * Declares Retrofit suspend endpoints for one company's vehicles, each keyed by the companyId path
 * segment; VehicleRepositoryImpl calls them and wraps their results in flows.
 */
package vehicle

import com.dorronex.business.vehicle.data.LastUsedVehicleResponse
import com.dorronex.business.vehicle.data.SaveLastUsedVehicleRequest
import com.dorronex.business.vehicle.data.VehicleListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface VehicleApi {
    @GET("payment/company/{companyId}/vehicles/last-used")
    suspend fun getLastUsedVehicle(@Path("companyId") companyId: String): LastUsedVehicleResponse

    /**
     * Uses the same path as the GET above; this PUT sends the chosen vehicle in the request body
     * and returns nothing.
     */
    @PUT("payment/company/{companyId}/vehicles/last-used")
    suspend fun saveLastUsedVehicle(@Path("companyId") companyId: String, @Body request: SaveLastUsedVehicleRequest)

    @GET("payment/company/{companyId}/vehicles")
    suspend fun getVehicles(@Path("companyId") companyId: String): VehicleListResponse
}
