/*
 * Shows the fueling screen, reusing any fragment tagged "FUELING" or else putting a new
 * FuelingFragment into the fragment container.
 */
package app.fueling

import androidx.fragment.app.FragmentManager
import app.fuel6.AppResourceIds
import com.dorronex.business.fuel.fueling.FuelingFragment

class FuelingFragmentNavigator(private val fragmentManager: FragmentManager) {

    fun showFuelingScreen() {
        val taggedFragment = fragmentManager.findFragmentByTag("FUELING")
        if (taggedFragment == null) {
            val fuelingFragment = FuelingFragment()
            // replace removes other fragments in the container; commit schedules the transaction
            // rather than running it at once.
            fragmentManager
                .beginTransaction()
                .replace(AppResourceIds.fragment_container, fuelingFragment, "FUELING")
                .commit()
        } else {
            fragmentManager
                .beginTransaction()
                .show(taggedFragment)
                .commit()
        }
    }
}
