/*
 * Observes panel events for a lifecycle owner and opens the network settings screen when asked.
 * Any other event is only logged.
 */
package connectivity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import login.LoginAction
import logging.Logger

class NetworkSettingsEventHandler(
    private val liveData: LiveData<NoInternetPanelEvent>,
    private val networkSettingsLauncher: NetworkSettingsLauncher,
) : LoginAction {
    override fun bind(lifecycleOwner: LifecycleOwner) {
        // Observation ends when the owner is destroyed, so bind must be called again for each new
        // owner.
        liveData.observe(lifecycleOwner, this::handleEvent)
    }

    private fun handleEvent(event: NoInternetPanelEvent) = when (event) {
        is NoInternetPanelEvent.ShowNetworkSettings -> networkSettingsLauncher.launch()
        else -> Logger.log("Cannot handle event:$event")
    }
}
