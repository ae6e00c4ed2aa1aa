/*
 * Renders the no-location notification from the LocationState LiveData. The notification is hidden
 * when location is granted; otherwise it is visible with a message that matches the reason.
 */
package location.panel

import login.LoginAction
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.databinding.NoLocationNotificationBinding
import com.circlek.business.R

class LocationPanelBinder(
    private val state: LiveData<LocationState>,
    private val binding: NoLocationNotificationBinding
) : LoginAction {

    private fun LocationState.messageFor(): Int {
        // Granted falls to the empty string, but render hides the panel in that case anyway.
        return when {
            this == LocationState.NoPermission -> R.string.map_location_panel_no_permission
            this == LocationState.NoGps -> R.string.map_location_panel_no_gps
            else -> R.string.empty
        }
    }

    private fun render(state: LocationState) {
        binding.root.visibility = if (state is LocationState.Granted) View.GONE else View.VISIBLE
        binding.notificationText.setText(state.messageFor())
        // Flushes any pending data-binding updates immediately, within this observer call.
        binding.executePendingBindings()
    }

    override fun bind(lifecycleOwner: LifecycleOwner) {
        state.observe(lifecycleOwner) {
            render(it)
        }
    }
}
