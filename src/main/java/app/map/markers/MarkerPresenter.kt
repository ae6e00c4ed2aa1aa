/*
 * Mirrors each emitted marker list into the marker store and the zoom proxy. Every list fully
 * replaces the previous one. Errors end the stream and are only logged.
 */
package app.map.markers

import io.reactivex.Observable
import logging.Logger
import markers.StationMarker
import mapzoom.MapZoomProxy
import mediator.DisposableMediator
import rx.addDisposable
import lorberia.StationMarkerStore

class MarkerPresenter(
    private val markers: Observable<List<StationMarker>>,
    private val adapter: StationMarkerStore,
    private val mapZoomProxy: MapZoomProxy
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        // The subscription lives in the mediator's disposables, so startMediate must run before
        // markers flow.
        disposables.addDisposable(
            markers.subscribe({
                updateZoomProxy(it)
                replaceAdapterItems(it)
            }, { Logger.instance.logError(it) })
        )
    }

    /**
     * Clearing before adding leaves the store holding exactly the latest list when observers are
     * told.
     */
    private fun replaceAdapterItems(markers: List<StationMarker>) {
        adapter.clearMarkers()
        adapter.addMarkers(markers)
        adapter.notifyObservers()
    }

    /**
     * Only the coordinates are passed on, as latitude/longitude pairs in list order.
     */
    private fun updateZoomProxy(markers: List<StationMarker>) {
        val newMarkers =
            markers.map { marker -> Pair(marker.latitude, marker.longitude) }

        mapZoomProxy.updateMarkers(newMarkers, 10)
    }
}
