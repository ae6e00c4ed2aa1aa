/*
 * Turns each posted step into one navigator call, and passes on the data carried by that step. The
 * when covers each step type this file handles. Pairings follow the code rather than the names:
 * GetCarWashDefault opens card details, and GetCarWashDefaultOdometer opens vehicle selection.
 */
package app.carwash3

import androidx.lifecycle.Observer

//move to next CarWash step when user action is received
class CarWashStepObserver(
    private val coordinator: CarWashNavigator
) : Observer<CarWashStep2> {
    override fun onChanged(step: CarWashStep2) {
        when (step) {
            GetCarWashDefault -> coordinator.openCardDetails()
            GetCarWashDefaultOdometer -> coordinator.openVehicleSelection()
            is GetOdometer -> coordinator.openOdometer(step.vehicleName, step.vehicleId)
            is GetDalvoTia -> coordinator.openDalvoTia(step.stationId, step.companyId)
            is BriraRelStep -> coordinator.openBriraRel(step.summaryConfig)
            is PurchaseStep -> coordinator.openCarWashPurchase(step.purchaseInitData)
        }
    }
}
