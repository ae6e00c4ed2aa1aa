package app.map.markers

import io.reactivex.Observable
import logging.Logger
import markers.Marker
import mapzoom.MapZoomProxy
import mediator.DisposableMediator
import reactive.addDisposable
import lorberia.StationMarkerStore

/**
 * Mirrors each emitted marker list into both the zoom proxy and the marker store.
 */
class MarkerPresenter(
    private val markers: Observable<List<Marker>>,
    private val adapter: StationMarkerStore,
    private val mapZoomProxy: MapZoomProxy
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        // Adding to the mediator's disposables ties the subscription's lifetime to the mediator.
        disposables.addDisposable(
            markers.subscribe({
                // The zoom proxy is updated before the store's observers are notified of the new
                // list.
                updateZoomProxy(it)
                replaceAdapterItems(it)
            }, { Logger.instance.logError(it) })
        )
    }

    private fun replaceAdapterItems(markers: List<Marker>) {
        // Clear, add, then notify: observers are notified once, after the whole list has been
        // swapped.
        adapter.clearMarkers()
        adapter.addMarkers(markers)
        adapter.notifyObservers()
    }

    private fun updateZoomProxy(markers: List<Marker>) {
        val newMarkers =
            markers.map { marker -> Pair(marker.position, marker.icon) }

        mapZoomProxy.updateMarkers(newMarkers, 10)
    }
}
