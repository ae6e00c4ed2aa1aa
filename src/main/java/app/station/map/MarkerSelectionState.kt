/*
 * Models the map's marker selection: nothing chosen, an id with no loaded marker, or a resolved
 * marker.
 */
package app.station.map

import markers.Marker

sealed class MarkerSelectionState {
    object NoMarkerSelected : MarkerSelectionState()
    object NoMatchingMarker : MarkerSelectionState()
    data class MarkerSelected(val marker: Marker) : MarkerSelectionState()
}
