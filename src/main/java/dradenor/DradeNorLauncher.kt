/*
 * Shows DradeNorLaunchFragment as a dialog for a given Screen and passes that screen in the
 * fragment's arguments. The companion turns a Screen into a Bundle and back using a TYPE key.
 * LatestTermsScreen also stores its userId under an EXTRA key, so the fragment can rebuild the
 * same screen from its arguments.
 */
package dradenor

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorronex.ckidapi.DradeNorLaunchFragment
import user.terms.Screen

class DradeNorLauncher(private val fragmentManager: FragmentManager) : ScreenLauncher {

    companion object ScreenArgs {

        private const val KEY_TYPE = "TYPE"
        private const val KEY_EXTRA = "EXTRA"

        private const val TYPE_TERMS = "TERMS"
        private const val TYPE_EDIT = "EDIT"
        private const val TYPE_LATEST_TERMS = "LATEST_TERMS"

        fun Bundle?.toScreen(): Screen? {
            // A null bundle, a missing TYPE or an unknown value all give null. For example, TYPE
            // "LATEST_TERMS" with no EXTRA gives LatestTermsScreen("").
            return when (this?.getString(KEY_TYPE, "")) {
                TYPE_EDIT -> Screen.EditProfileScreen
                TYPE_TERMS -> Screen.TermsAcceptScreen
                TYPE_LATEST_TERMS -> Screen.LatestTermsScreen(this!!.getString(KEY_EXTRA, ""))
                else -> null
            }
        }

        fun Screen.toBundle(): Bundle {
            val bundle = Bundle()

            when (this) {
                is Screen.EditProfileScreen -> bundle.putString(KEY_TYPE, TYPE_EDIT)
                is Screen.TermsAcceptScreen -> bundle.putString(KEY_TYPE, TYPE_TERMS)
                is Screen.LatestTermsScreen -> {
                    bundle.putString(KEY_TYPE, TYPE_LATEST_TERMS)
                    bundle.putString(KEY_EXTRA, userId)
                }
            }

            return bundle
        }
    }

    override fun show(screen: Screen) {
        val fragment = DradeNorLaunchFragment().apply {
            arguments = screen.toBundle()
        }
        // The tag is fixed, so every screen shown through this launcher uses the tag
        // "DradeNorLauncher" in the FragmentManager.
        fragment.show(fragmentManager, "DradeNorLauncher")
    }

}
