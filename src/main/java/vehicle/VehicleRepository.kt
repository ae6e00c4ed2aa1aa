/*
 * Exposes vehicle reads and the last-used save as flows of Result, so callers handle failures as
 * values.
 */
package vehicle

import kotlinx.coroutines.flow.Flow
import vehicle2.Vehicle

interface VehicleRepository {
    fun getLastUsedVehicle(companyId: String): Flow<Result<Vehicle?>>
    fun saveLastUsedVehicle(companyId: String, vehicleId: String): Flow<Result<Unit>>
    fun getVehicles(companyId: String): Flow<Result<List<Vehicle>>>
}
