/*
 * Holds the nearest marker, its distance, an at-station flag and the location used.
 */
package app.stations3

import app.location2.CurrentLocation
import markers.Marker

data class ClosestStation(
    val marker: Marker,
    val distanceInMeters: Long,
    val atStation: Boolean,
    val currentLocation: CurrentLocation
)
