/*
 * Starts SapActivity for a profile id, passing the held context and that id to
 * SapActivity.createIntent.
 */
package navigation

import android.content.Context
import com.dorronex.business.termsconditions.ui.SapActivity

class SapNavigator(
    private val context: Context
) {
    fun openSap(profileId: String) {
        context.startActivity(
            SapActivity.createIntent(
                context,
                profileId
            )
        )
    }
}
