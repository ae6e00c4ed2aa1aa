/*
 * Keeps the marker selection as state and resolves selected ids against the latest marker list
 * from the repository. Selection events and marker updates both write into one BehaviorSubject
 * that starts at NoMarkerSelected. currentState reads its latest value synchronously, and
 * stateStream replays that value to new subscribers. Both subscriptions are held until dispose
 * clears them.
 */
package app.station.map

import content.Resource
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import markers.MarkerSelection
import io.reactivex.rxkotlin.plusAssign
import markers.Marker
import stations.MarkerRepository

class MarkerSelectionViewModel(stationsRepository: MarkerRepository, selectedStation: Observable<MarkerSelection>) {
    private val stateSubject: BehaviorSubject<MarkerSelectionState> =
        BehaviorSubject.createDefault(
            MarkerSelectionState.NoMarkerSelected
        )

    val currentState: MarkerSelectionState
        get() = stateSubject.value!!

    val stateStream: Observable<MarkerSelectionState>
        get() = stateSubject

    private val disposables = CompositeDisposable()
    private var markers: List<Marker>? = null

    init {
        disposables += selectedStation.subscribe { handleMarkerSelection(it) }
        // only resources that carry data or an error are handled
        disposables +=
            stationsRepository.markers()
                .filter { it.data != null || it.error != null }
                .subscribe { onMarkerChanged(it) }
    }

    private fun handleMarkerSelection(selection: MarkerSelection) {
        when (selection) {
            is MarkerSelection.None -> stateSubject.onNext(MarkerSelectionState.NoMarkerSelected)
            is MarkerSelection.Active -> stateSubject.onNext(findMarker(selection.selectedMarkerId))
        }
    }

    /**
     * A selection that arrives before any marker list has loaded yields NoMatchingMarker. It is
     * not resolved again when markers arrive later, because onMarkerChanged only refreshes
     * MarkerSelected.
     */
    private fun findMarker(id: String): MarkerSelectionState {
        val marker = markers?.firstOrNull { it.id == id }
        return if (marker != null) {
            MarkerSelectionState.MarkerSelected(marker)
        } else {
            MarkerSelectionState.NoMatchingMarker
        }
    }

    /**
     * A resource with null data sets markers to null, which turns a current MarkerSelected into
     * NoMatchingMarker; other states stay unchanged.
     */
    private fun onMarkerChanged(resource: Resource<List<Marker>>) {
        markers = resource.data

        val state = currentState
        if (state is MarkerSelectionState.MarkerSelected) {
            val marker = markers?.firstOrNull { it.id == state.marker.id }
            stateSubject.onNext(
                if (marker != null) {
                    // Emits again with the newly loaded marker, so subscribers see updated fields
                    // for the same id.
                    MarkerSelectionState.MarkerSelected(marker)
                } else {
                    MarkerSelectionState.NoMatchingMarker
                }
            )
        }
    }

    fun dispose() {
        disposables.clear()
    }
}
