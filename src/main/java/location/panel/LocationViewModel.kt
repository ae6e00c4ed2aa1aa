/*
 * Holds the panel's LocationState and one-off LocationEvents as LiveData. LocationMediator feeds
 * statuses in, and LocationPanelBinder and LocationEventObserver read them out.
 */
package location.panel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.shared.SingleLiveEvent
import location2.GpsDisabled
import location2.LocationGranted
import location2.LocationStatus
import location2.PermissionDenied

class LocationViewModel {

    private val mutableState = MutableLiveData<LocationState>()
    private val mutableEvents = SingleLiveEvent<LocationEvent>()

    fun getState(): LiveData<LocationState> {
        return mutableState
    }

    fun clear() {

    }

    fun getEvents(): LiveData<LocationEvent> {
        return mutableEvents
    }

    /**
     * Posts Refresh, which LocationEventObserver turns into a new location request.
     */
    fun reset() {
        mutableEvents.postValue(LocationEvent.Refresh)
    }

    fun updateStatus(locationStatus: LocationStatus) {
        // postValue delivers the value on the main thread later, so of several quick posts only
        // the last may arrive. A status that matches no branch posts nothing.
        when (locationStatus) {
            is PermissionDenied -> {
                mutableState.postValue(LocationState.NoPermission)
            }

            is GpsDisabled -> {
                mutableState.postValue(LocationState.NoGps)
            }

            is LocationGranted -> {
                mutableState.postValue(LocationState.Granted)
            }
        }
    }
}
