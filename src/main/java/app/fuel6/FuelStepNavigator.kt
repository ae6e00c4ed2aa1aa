/*
 * Forwards each fuel-flow navigation request to the matching injected navigator, so callers depend
 * on one object instead of seven. The methods keep no state and add no logic, and any arguments
 * pass through unchanged.
 */
package app.fuel6

import app.carddetails.CardDetailsNavigator
import app.fuel.SummaryNavigator
import app.fuel5.PumpFragmentLauncher
import app.fueling.FuelingFragmentNavigator
import app.presentation.JalroVanNavigator
import odometer2.OdometerNavigator
import vehicle.navigation.VehicleSelectionNavigator

class FuelStepNavigator(
    private val summaryFragmentLauncher: SummaryNavigator,
    private val fuelingFragmentLauncher: FuelingFragmentNavigator,
    private val vehicleFragmentLauncher: VehicleSelectionNavigator,
    private val odometerFragmentLauncher: OdometerNavigator,
    private val torvaTorFragmentLauncher: PumpFragmentLauncher,
    private val jalroVanLauncher: JalroVanNavigator,
    private val cardDetailsFragmentLauncher: CardDetailsNavigator
) {

    /**
     * Show summary fragment
     *
     */
    fun openSummary() {
        summaryFragmentLauncher.showSummary()
    }

    /**
     * Show fueling fragment
     *
     */
    fun openFueling() {
        fuelingFragmentLauncher.showFuelingScreen()
    }

    /**
     * Show vehicle edit fragment
     *
     */
    fun openVehicleEdit() {
        // Uses the same navigator as openVehicle, but calls showVehicleIdEntry on it instead of
        // navigate.
        vehicleFragmentLauncher.showVehicleIdEntry()
    }

    /**
     * Show vehicle fragment
     *
     */
    fun openVehicle() {
        vehicleFragmentLauncher.navigate()
    }

    /**
     * Show pump unlock fragment
     *
     */
    fun openJalroVan() {
        jalroVanLauncher.showJalroVan()
    }

    /**
     * The flag goes to showTorvaTor unchanged; this class does not compute it.
     */
    fun openTorvaTor(isFistFuelStep: Boolean) {
        torvaTorFragmentLauncher.showTorvaTor(isFistFuelStep)
    }

    /**
     * The vehicle name, id and first-step flag reach showOdometer unchanged and in the same order.
     */
    fun openOdometer(vehicleName: String, vehicleId: String, isFistFuelStep: Boolean) {
        odometerFragmentLauncher.showOdometer(vehicleName, vehicleId, isFistFuelStep)
    }

    fun openCardDetails() {
        cardDetailsFragmentLauncher.showCardDetails()
    }

}
