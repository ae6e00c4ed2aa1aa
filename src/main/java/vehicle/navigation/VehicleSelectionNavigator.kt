/*
 * Shows one of two fragments in the app's fragment container, chosen by the vehicleSelection
 * feature flag. Each path looks up a fragment by its tag and only shows it if found. Otherwise it
 * replaces the container content with a new instance under that tag and commits immediately, so
 * FragmentManager's rule against committing after state is saved applies.
 */
package vehicle.navigation

import androidx.fragment.app.FragmentManager
import app.fuel6.AppResourceIds
import com.dorronex.business.vehicle.manual.VehicleIdFragment
import com.dorronex.business.vehicle.selection.SelectedVehicleFragment
import features.FeatureProvider

class VehicleSelectionNavigator(private val fragmentManager: FragmentManager,
    private val featureProvider: FeatureProvider,
    private val companyId: String) {
  fun navigate() {
    if (featureProvider.isEnabled("vehicleSelection")) showSelectedVehicle() else showVehicleIdEntry()
  }

  private fun showSelectedVehicle() {
    val fragment = fragmentManager.findFragmentByTag("SelectedVehicleFragment")
    val transaction = if (fragment == null) {
      // The company id is passed only to the selected-vehicle fragment.
      val newFragment = SelectedVehicleFragment.newInstance(companyId)
      fragmentManager.beginTransaction()
          .replace(AppResourceIds.fragmentContainer, newFragment, "SelectedVehicleFragment")
    } else fragmentManager.beginTransaction().show(fragment)
    transaction.commit()
  }

  /**
   * Public, so callers can open ID entry directly. With vehicleSelection enabled, the new entry
   * goes on the back stack, so back returns to the previous content; without the flag it does not.
   */
  fun showVehicleIdEntry() {
    val fragment = fragmentManager.findFragmentByTag("VEHICLE_ID")
    val transaction = if (fragment == null) {
      val newFragment = VehicleIdFragment.newInstance()
      fragmentManager.beginTransaction()
          .replace(AppResourceIds.fragmentContainer, newFragment, "VEHICLE_ID").apply {
            if (featureProvider.isEnabled("vehicleSelection")) {
              addToBackStack("VEHICLE_ID")
            }
          }
    } else fragmentManager.beginTransaction().show(fragment)

    transaction.commit()
  }
}
