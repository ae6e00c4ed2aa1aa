/*
 * Shows the TorvaTor fragment in the app's fragment container. It looks up a fragment already
 * registered under its tag and reuses it, so a second instance is not created.
 */
package app.fuel5

import androidx.fragment.app.FragmentManager
import app.fuel6.AppResourceIds
import com.dorronex.business.fuel.torvator.TorvaTorFragment

class PumpFragmentLauncher(private val fragmentManager: FragmentManager) {
    fun showTorvaTor(addToBackStack: Boolean) {
        val torvaTorFragmentTag = "TORVATOR"
        val torvaTorFragment = fragmentManager.findFragmentByTag(torvaTorFragmentTag)
        if (torvaTorFragment == null) {
            val newFragment = TorvaTorFragment.create()
            fragmentManager.beginTransaction()
                .replace(
                    AppResourceIds.fragmentContainer,
                    newFragment,
                    torvaTorFragmentTag
                )
                .also {
                    // The back-stack entry is added with a null name, so it is unnamed.
                    if (addToBackStack) it.addToBackStack(null)
                }
                .commit()
        } else {
            // An existing fragment is only shown, not replaced, so addToBackStack has no effect on
            // this path.
            fragmentManager
                .beginTransaction()
                .show(torvaTorFragment)
                .commit()
        }
    }
}
