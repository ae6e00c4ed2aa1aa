/*
 * Asks the location permission view to refresh each time the observed lifecycle reaches ON_RESUME,
 * including every return to the foreground.
 */
package com.dorronex.business.map.nolocationpanel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import feature.location.LocationPermissionView

class LocationPermissionUpdater(
    private val locationPermission: LocationPermissionView
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refresh() {
        locationPermission.refresh()
    }
}
