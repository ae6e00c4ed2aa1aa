package app.station.map

import app.location2.CurrentLocation
import markers.Marker

/**
 * Determines if current user is at station with given [marker].
 */
interface AtStationVerifier {
    /**
     * Check result might differ from pure geo-spatial coordinates evaluation:
     * - when developer mode is on
     */
    fun isAtStation(marker: Marker, currentLocation: CurrentLocation): Boolean
}
