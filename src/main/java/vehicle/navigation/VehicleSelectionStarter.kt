/*
 * Implements VehicleSelectionLauncher by forwarding launch to the navigator's openVehicleEdit.
 */
package vehicle.navigation

import app.fuel6.FuelStepNavigator
import launchers.VehicleSelectionLauncher

class VehicleSelectionStarter(private val coordinator: FuelStepNavigator) : VehicleSelectionLauncher {
  override fun launch() = coordinator.openVehicleEdit()
}
