/*
 * Passes the latest location and the latest marker selection, as a pair, to the at-station
 * tracker.
 */
package app.map2

import app.location2.CurrentLocation
import logging.Logger
import io.reactivex.rxkotlin.plusAssign
import app.station.map.AtStationTracker
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import markers.MarkerSelection
import mediator.DisposableMediator

class StationSelectionMediator(
    private val currentLocation : Observable<CurrentLocation>,
    private val selectionStatus: Observable<MarkerSelection>,
    private val stateProvider: AtStationTracker
)
    : DisposableMediator() {

    private val combiner = BiFunction<CurrentLocation, MarkerSelection, Pair<CurrentLocation, MarkerSelection>> { t1, t2 -> Pair(t1, t2) }
    
    override fun startMediate() {
        super.startMediate()
        // combineLatest emits nothing until both streams have emitted once, then emits again
        // whenever either one changes, so a new location alone calls the tracker again with the
        // unchanged selection.
        disposables += Observable.combineLatest(currentLocation, selectionStatus, combiner)
            .subscribe(
                {
                    stateProvider.onMarkerSelected(it.first, it.second)
                },{
                    // After an error the combined subscription ends, so later updates no longer
                    // reach the tracker.
                    Logger.d(it)
                }
            )
    }
}
