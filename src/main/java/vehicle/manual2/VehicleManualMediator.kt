/*
 * Each start first resets the inherited disposables, then asks the view to load the manual.
 */
package vehicle.manual2

import mediator.DisposableMediator

class VehicleManualMediator(
    private val vehicleManualProvider: VehicleManualView
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        vehicleManualProvider.loadVehicleManual()
    }
}
