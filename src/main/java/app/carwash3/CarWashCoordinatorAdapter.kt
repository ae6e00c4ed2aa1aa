/*
 * Lets vehicle-selection launch requests open the vehicle ID screen.
 */
package app.carwash3

import launchers.VehicleSelectionLauncher

class CarWashCoordinatorAdapter(
    private val coordinator: CarWashNavigator
) : VehicleSelectionLauncher {
    override fun launch() {
        coordinator.openVehicleId()
    }
}
