/*
 * Contract that builds one marker from a station and its resolved features.
 */
package stations

import app.station2.Station
import codes.StatusCode
import markers.Marker

interface StationMarkerFactory {

    fun createMarker(station: Station, features: List<StatusCode>): Marker
}
