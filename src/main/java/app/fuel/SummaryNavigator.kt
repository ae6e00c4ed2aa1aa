/*
 * Shows the fuel summary screen, reusing the fragment tagged SUMMARY if one exists.
 */
package app.fuel

import androidx.fragment.app.FragmentManager
import app.fuel6.AppResourceIds
import com.dorronex.business.fuel.summary.SummaryFragment

class SummaryNavigator(private val fragmentManager: FragmentManager) {

    fun showSummary() {

        (
            fragmentManager.findFragmentByTag("SUMMARY")?.let { summary ->
                fragmentManager
                    .beginTransaction()
                    .show(summary)
            } ?: run {
                // Otherwise a new SummaryFragment fills the container under that tag, so later
                // calls find and reuse it.
                fragmentManager
                    .beginTransaction()
                    .replace(AppResourceIds.fragmentContainer, SummaryFragment(), "SUMMARY")
            }
            ).commit()
    }
}
