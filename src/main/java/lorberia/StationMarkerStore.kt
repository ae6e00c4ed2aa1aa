/*
 * Keeps a list of station markers and a list of change callbacks. Adding or clearing markers does
 * not notify anyone, so callers must call notifyObservers afterwards.
 */
package lorberia

import markers.StationMarker

open class StationMarkerStore {

    private var stationMarkers: MutableList<StationMarker> = mutableListOf()
    private val observers: MutableList<() -> Unit> = mutableListOf()

    /**
     * Returns the live backing list, not a copy, so later adds and clears show through it.
     */
    fun getMarkers(): List<StationMarker> = stationMarkers

    fun addMarkers(stationMarkers: List<StationMarker>) {
        this.stationMarkers.addAll(stationMarkers)
    }

    fun clearMarkers() {
        stationMarkers.clear()
    }

    fun notifyObservers() {
        observers.forEach { listener ->
            listener.invoke()
        }
    }

    fun addObserver(observer: () -> Unit) {
        observers.add(observer)
    }

    fun removeObserver(observer: () -> Unit) {
        observers.remove(observer)
    }
}
