/*
 * Moves the map to the user's position when the my-location button asks for it.
 * subscribeToLocation starts one location subscription and animates a zoom to every fix it emits.
 * ON_DESTROY disposes that subscription.
 */
package com.dorronex.business.map.interactors

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.location.LocationRequests
import io.reactivex.disposables.Disposable
import location2.LocationGate
import mapzoom.MapZoomProxy
import logging.Logger

@StabilityInferred(parameters = 0)
class MyLocationButtonInteractor(
    private val mapZoomProxy: MapZoomProxy,
    private val currentLocationProvider: LocationGate
) : LifecycleObserver {
    private var locationDisposable: Disposable? = null

    fun subscribeToLocation() {
        // Keep the running subscription instead of subscribing again
        if (locationDisposable?.isDisposed == false) return

        locationDisposable = currentLocationProvider
            .observeLocation(LocationRequests.myLocationButton)
            .subscribe(
                {
                    mapZoomProxy.zoomTo(
                        it.latitude,
                        it.longitude,
                        ZOOM_MY_LOC_ANIM_TIME
                    )
                }, { Logger.d(it) }
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopMediate() {
        // The disposed reference stays in the field, so the guard in subscribeToLocation lets the
        // next call subscribe again.
        locationDisposable?.dispose()
    }

    companion object {
        private const val ZOOM_MY_LOC_ANIM_TIME = 1000
    }
}
