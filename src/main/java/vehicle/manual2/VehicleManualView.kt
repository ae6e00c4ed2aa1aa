/*
 * Screen contract for requesting a vehicle manual and showing VehicleData.
 */
package vehicle.manual2

import com.dorronex.business.vehicle.manual.VehicleData

interface VehicleManualView {

    fun loadVehicleManual()

    fun showVehicleManual(vehicleData: VehicleData)
}
