/*
 * Adapts VehicleApi calls into cold single-value flows. Each method calls the API only when its
 * flow is collected, and again on every new collection. It then emits one Result.success with the
 * converted domain data, or one Result.failure carrying whatever was thrown.
 */
package vehicle

import com.dorronex.business.vehicle.data.SaveLastUsedVehicleRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vehicle2.Vehicle

class VehicleRepositoryImpl(
    private val vehicleApi: VehicleApi,
) : VehicleRepository {
    override fun getLastUsedVehicle(companyId: String): Flow<Result<Vehicle?>> =
        flow {
            try {
                val response = vehicleApi.getLastUsedVehicle(companyId)
                // A missing lastUsedVehicle gives a successful null, not a failure.
                emit(Result.success(response.lastUsedVehicle?.toDomainObject()))
            } catch (ex: Throwable) {
                emit(Result.failure(ex))
            }
        }

    override fun saveLastUsedVehicle(companyId: String, vehicleId: String): Flow<Result<Unit>> =
        flow {
            try {
                // The request carries only the vehicleId, since the company goes in the URL path.
                val request = SaveLastUsedVehicleRequest(vehicleId)
                vehicleApi.saveLastUsedVehicle(companyId, request)
                emit(Result.success(Unit))
            } catch (ex: Throwable) {
                emit(Result.failure(ex))
            }
        }

    override fun getVehicles(companyId: String): Flow<Result<List<Vehicle>>> =
        flow {
            try {
                val response = vehicleApi.getVehicles(companyId)
                // An empty vehicles list yields a successful empty list.
                emit(Result.success(response.vehicles.map { it.toDomainObject() }))
            } catch (ex: Throwable) {
                emit(Result.failure(ex))
            }
        }
}
