/*
 * Makes one marker per station, in order, by resolving its feature codes against available status
 * codes and handing both to StationMarkerFactory.
 */
package stations

import app.station2.Station
import codes.StatusCode
import markers.Marker

class MarkerComposer(private val stationsFactory: StationMarkerFactory) {

    private fun resolveFeatures(featureCodes: List<Int>?, availableFeatures: List<StatusCode>): List<StatusCode> {
        // Codes [3, 9] with only 3 available yield one status; null codes give an empty list.
        return featureCodes?.mapNotNull { code ->
            availableFeatures.firstOrNull { it.code == code }
        } ?: emptyList()
    }

    private fun composeMarker(station: Station, features: List<StatusCode>): Marker {
        return stationsFactory.createMarker(station, features)
    }

    fun composeMarkers(stations: List<Station>, features: List<StatusCode>): List<Marker> {
        return stations.map { station ->
            composeMarker(station, resolveFeatures(station.featureCodes, features))
        }
    }
}
