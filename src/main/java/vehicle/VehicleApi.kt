package vehicle

import com.dorronex.business.vehicle.data.LastUsedVehicleResponse
import com.dorronex.business.vehicle.data.SaveLastUsedVehicleRequest
import com.dorronex.business.vehicle.data.VehicleListResponse
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.p_2
import app.annotations.s_2

interface VehicleApi {
    /**
     * Same path as saveLastUsedVehicle, so only the annotation tells the two calls apart.
     */
    @f_2("payment/company/{companyId}/vehicles/last-used")
    suspend fun getLastUsedVehicle(@s_2("companyId") companyId: String): LastUsedVehicleResponse

    /**
     * Returns nothing, so the repository counts any return without an exception as success.
     */
    @p_2("payment/company/{companyId}/vehicles/last-used")
    suspend fun saveLastUsedVehicle(@s_2("companyId") companyId: String, @a_2 request: SaveLastUsedVehicleRequest)

    @f_2("payment/company/{companyId}/vehicles")
    suspend fun getVehicles(@s_2("companyId") companyId: String): VehicleListResponse
}
