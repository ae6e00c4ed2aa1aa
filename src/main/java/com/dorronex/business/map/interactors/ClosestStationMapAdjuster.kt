/*
 * Zooms the map so that both the user's current location and the closest station's marker are in
 * view. On ON_CREATE it subscribes to the closest-station stream, waits START_DELAY_MS after each
 * emission, switches to uiScheduler and fits both points with ZOOM_PADDING. The subscription goes
 * into the disposables inherited from DisposableMediator, and ON_DESTROY hands off to the parent's
 * stopMediate.
 */
package com.dorronex.business.map.interactors

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Scheduler
import mediator.DisposableMediator
import mapzoom.MapZoomProxy
import io.reactivex.rxkotlin.plusAssign
import logging.Logger
import app.stations3.ClosestStationSource
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class ClosestStationMapAdjuster(
    private val closestStationProvider: ClosestStationSource,
    private val mapZoomProxy: MapZoomProxy,
    private val uiScheduler: Scheduler
) : DisposableMediator(), LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun startMediate() {
        super.startMediate()

        // delay moves emissions off the calling thread, so observeOn(uiScheduler) brings them back
        // before the map is touched. Each emission zooms again. An error is logged and ends the
        // stream, so no more zooms follow.
        disposables += closestStationProvider.closestStation()
            .delay(START_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(uiScheduler)
            .subscribe(
                { station ->
                    mapZoomProxy.zoomToBounds(
                        points = listOf(
                            station.currentLocation.latitude to station.currentLocation.longitude,
                            station.marker.latitude to station.marker.longitude
                        ),
                        offset = ZOOM_PADDING
                    )
                }, { Logger.e(it, "Current location is not available. Zooming cannot perform") }
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun stopMediate() {
        super.stopMediate()
    }

    companion object {
        /**
         * The wait, in milliseconds, applied to each station emission before zooming.
         */
        private const val START_DELAY_MS = 300L
        private const val ZOOM_PADDING = 100
    }
}
