package app.carwash3

import vehicle.selection.SelectionListener

class CarWashCoordinatorAdapter(
    private val coordinator: CarWashNavigator
) : SelectionListener {
    /**
     * A coordinator action from vehicle selection opens the vehicle id screen.
     */
    override fun onCoordinatorAction() {
        coordinator.openVehicleId()
    }
}
