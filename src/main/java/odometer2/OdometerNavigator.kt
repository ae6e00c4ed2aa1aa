/*
 * Shows the odometer fragment in the app's fragment container, reusing one already registered
 * under the "ODOMETER" tag instead of adding a second. A new fragment is built from the vehicle
 * name and id and replaces the container content; a found one is only shown, keeping its first
 * arguments and ignoring addToBackStack.
 */
package odometer2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.fuel6.AppResourceIds
import com.dorronex.business.odometer.OdometerFragment

class OdometerNavigator(
    private val fragmentManager: FragmentManager
) {
    fun showOdometer(vehicleName: String, vehicleId: String, addToBackStack: Boolean) {
        var transaction: FragmentTransaction

        var odometerFragment = fragmentManager.findFragmentByTag("ODOMETER")

        if (odometerFragment == null) {
            odometerFragment = OdometerFragment.newInstance(vehicleName, vehicleId)
            transaction = fragmentManager
                .beginTransaction()
                .replace(
                    AppResourceIds.fragmentContainer,
                    odometerFragment,
                    "ODOMETER"
                )

            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
        } else {
            transaction = fragmentManager
                .beginTransaction()
                .show(odometerFragment)
        }

        // commit only schedules the transaction, which runs after this method returns.
        transaction.commit()
    }
}
