/*
 * Observes the view model's event stream for a lifecycle owner and turns each Refresh event into a
 * location request on LocationAccess.
 */
package location.panel

import login.LoginAction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import location2.LocationAccess
import logging.Logger
import tristate.TriState

class LocationEventObserver(
    private val liveData: LiveData<LocationEvent>,
    private val locationAccess: LocationAccess
) : LoginAction {


    private fun handleEvent(event: LocationEvent) {
        // Refresh asks LocationAccess for location with TriState.enabled; any other event is only
        // logged.
        if (event is LocationEvent.Refresh) {
            locationAccess.requestLocation(TriState.enabled)
        } else {
            Logger.log("Cannot handle event:" + event)
        }
    }

    override fun bind(lifecycleOwner: LifecycleOwner) {
        liveData.observe(lifecycleOwner) { handleEvent(it) }
    }
}
