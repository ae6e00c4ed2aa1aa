/*
 * Swaps the car-wash flow's screens into R.id.content of the given FragmentManager, one replace
 * transaction per destination, each fragment built by its newInstance factory and tagged with a
 * fixed name. Most destinations are also pushed on the back stack under that same name, so back
 * pops to the previous screen. Card details and selected vehicle are not stacked, so popping the
 * back stack cannot undo those replacements. The vehicleSelection feature flag is read on each
 * call; it picks between the two vehicle screens and decides whether the vehicle-ID screen is
 * stacked.
 */
package app.carwash3

import androidx.fragment.app.FragmentManager
import app.carwash7.BriraRelConfig
import app.fuel2.ServiceType
import com.dorronex.business.carddetails.ui.CardDetailsFragment
import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment
import com.dorronex.business.carwash.purchase.domain.PurchaseInitData
import com.dorronex.business.carwash.purchase.ui.CarWashPurchaseFragment
import com.dorronex.business.carwash.summary.ui.BriraRelFragment
import com.dorronex.business.odometer.OdometerFragment
import com.dorronex.business.vehicle.manual.VehicleIdFragment
import com.dorronex.business.vehicle.selection.SelectedVehicleFragment
import features.FeatureProvider
import com.circlek.business.R

class CarWashNavigator(
    private val supportFragmentManager: FragmentManager,
    private val featureProvider: FeatureProvider,
    private val companyId: String
) {

    /**
     * Builds the fragment from the companyId argument; the constructor's companyId is not used
     * here.
     */
    fun openDalvoTia(stationId: String, companyId: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                DalvoTiaFragment.newInstance(stationId, companyId),
                "CARWASH_PROGRAMS"
            )
            .addToBackStack("CARWASH_PROGRAMS")
            .commit()
    }

    fun openCarWashPurchase(purchaseState: PurchaseInitData) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                CarWashPurchaseFragment.newInstance(purchaseState),
                "CARWASH_PURCHASE"
            )
            .addToBackStack("CARWASH_PURCHASE")
            .commit()
    }

    internal fun openBriraRel(briraRelConfig: BriraRelConfig) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                BriraRelFragment.newInstance(briraRelConfig),
                "CARWASH_SUMMARY"
            )
            .addToBackStack("CARWASH_SUMMARY")
            .commit()
    }

    /**
     * There is no addToBackStack, so this replacement is not recorded and popping the back stack
     * does not return to the screen it replaced.
     */
    internal fun openCardDetails() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                CardDetailsFragment.newInstance(ServiceType.CAR_WASH),
                "CARD_DETAILS"
            )
            .commit()
    }

    internal fun openOdometer(vehicleName: String?, vehicleId: String?) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                OdometerFragment.newInstance(vehicleName, vehicleId),
                "ODOMETER"
            )
            .addToBackStack("ODOMETER")
            .commit()
    }

    internal fun openVehicleSelection() {
        // With the flag on, this shows SelectedVehicleFragment for the constructor's companyId;
        // with the flag off, it falls back to the manual vehicle-ID screen.
        if (featureProvider.isEnabled("vehicleSelection")) {
            openSelectedVehicle()
        } else {
            openVehicleId()
        }
    }

    private fun openSelectedVehicle() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                SelectedVehicleFragment.newInstance(companyId),
                "SelectedVehicleFragment"
            )
            .commit()
    }

    internal fun openVehicleId() {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                VehicleIdFragment.newInstance(),
                "VEHICLE_ID"
            )
        // The screen is stacked only when the flag is on, which is exactly when
        // openVehicleSelection does not route here. Reached through openVehicleSelection with the
        // flag off, it replaces the current screen without a back-stack entry.
        if (featureProvider.isEnabled("vehicleSelection")) {
            transaction.addToBackStack("VEHICLE_ID")
        }
        transaction.commit()
    }

}
