/*
 * When a new closest station arrives, selects its marker on the map, but only while no marker is
 * selected. The subscription is kept in the inherited disposables.
 */
package app.map.markers

import app.stations3.ClosestStation
import app.stations3.ClosestStationSource
import io.reactivex.Scheduler
import markers.MarkerSelection
import markers.MarkerSelectionStore
import mediator.DisposableMediator
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Selects station on the map when a new closest station is received
 */
class StationSelectionController(
        private val selectionStatusProvider: MarkerSelectionStore,
        private val closestStationProvider: ClosestStationSource,
        private val scheduler: Scheduler
) : DisposableMediator(){
    override fun startMediate() {
        super.startMediate()
        disposables += closestStationProvider.closestStation()
                .subscribeOn(scheduler)
                .subscribe({ selectClosestStation(it) }, { Timber.d(it) })
    }

    private fun selectClosestStation(closestStation: ClosestStation){
        // An existing selection is kept, so a marker the user chose is not replaced by a later
        // closest station.
        if(selectionStatusProvider.selection is MarkerSelection.None){
            selectionStatusProvider.selectMarker(closestStation.marker.id)
        }
    }
}
