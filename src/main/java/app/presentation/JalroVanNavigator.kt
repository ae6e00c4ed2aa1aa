/*
 * Shows the JalroVan screen and reuses a fragment already added under its tag; showing an existing
 * fragment adds no back stack entry.
 */
package app.presentation

import androidx.fragment.app.FragmentManager
import app.fuel6.AppResourceIds
import com.dorronex.business.fuel.jalrovan.JalroVanFragment

class JalroVanNavigator(
    private val fragmentManager: FragmentManager
) {
  fun showJalroVan() {
    (fragmentManager.findFragmentByTag(TAG)
        ?.let {
          fragmentManager.beginTransaction()
              .show(it)
        }
        ?: run {
          val fragment = JalroVanFragment.create()
          fragmentManager.beginTransaction()
              .replace(AppResourceIds.fragmentContainer, fragment, TAG)
              .addToBackStack(null)
        })
        .commit()
  }
  companion object {
    private const val TAG = "JALROVAN"
  }
}
