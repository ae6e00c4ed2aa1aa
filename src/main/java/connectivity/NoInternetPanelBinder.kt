/*
 * Shows the no-internet panel while disconnected and hides it while connected, following state
 * LiveData for the bound lifecycle owner.
 */
package connectivity

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import login.LoginAction
import app.databinding.NoInternetNotificationBinding

class NoInternetPanelBinder(
    private val liveData: LiveData<NoInternetPanelState>,
    private val binding: NoInternetNotificationBinding,
) : LoginAction {
    override fun bind(lifecycleOwner: LifecycleOwner) {
        liveData.observe(lifecycleOwner, this::updateVisibility)
    }

    private fun updateVisibility(state: NoInternetPanelState) {
        val visibility = if (state.connected) {
            // GONE also removes the panel from layout, so being connected leaves no empty gap.
            // Being disconnected sets VISIBLE.
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.root.visibility = visibility
    }
}
