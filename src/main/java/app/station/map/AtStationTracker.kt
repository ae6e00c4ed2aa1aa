/*
 * Caches the latest marker list from the repository and, on each marker selection, publishes
 * whether the user's location counts as at the selected marker. Results pass through a subject
 * that starts at false and can be read at once or observed as a stream.
 */
package app.station.map

import app.location2.CurrentLocation
import content.Resource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import markers.Marker
import markers.MarkerSelection
import stations.MarkerRepository

/**
 * Tracks whether the current user is at the selected station.
 * Emits `true` when a station is selected and the user is within its range, otherwise `false`.
 */
class AtStationTracker(
    markersRepository: MarkerRepository,
    private val atStationVerifier: AtStationVerifier
) {

    /**
     * Stays null until the repository first emits; until then every active selection publishes
     * false.
     */
    private var currentMarkers: Resource<List<Marker>>? = null
    private val markersSubscription: Disposable
    private val atSelectedSubject = BehaviorSubject.createDefault(false)

    init {
        markersSubscription = markersRepository.markers().subscribe(::setCurrentMarkers)
    }

    private fun setCurrentMarkers(markers: Resource<List<Marker>>) {
        currentMarkers = markers
    }

    fun dispose() {
        markersSubscription.dispose()
    }

    fun observeAtSelected(): Observable<Boolean> = atSelectedSubject.distinctUntilChanged()

    /**
     * The subject is created with a default value and only ever receives Booleans, so the
     * assertion holds.
     */
    fun isAtSelected(): Boolean = atSelectedSubject.value!!

    fun onMarkerSelected(location: CurrentLocation, markerSelection: MarkerSelection) {
        if (markerSelection is MarkerSelection.Active) {
            val markers = currentMarkers?.data
            val selectedMarker = markers?.firstOrNull { it.id == markerSelection.selectedMarkerId }
            // False when no list is cached, its data is null, or no marker has the selected id.
            val atStation = selectedMarker?.let { atStationVerifier.isAtStation(it, location) } ?: false
            atSelectedSubject.onNext(atStation)
        } else {
            atSelectedSubject.onNext(false)
        }
    }


}
