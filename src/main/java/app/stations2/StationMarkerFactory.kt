/*
 * Maps a station's type string to one of the marker classes and copies the station's fields plus
 * the supplied feature list into it. createMarker is the only entry point; each private helper
 * passes the same nine values in the same constructor order and differs only in the class it
 * builds.
 */
package app.stations2

import app.station2.Station
import codes.StatusCode
import markers.Marker
import stations.StationMarkerFactory as MarkerFactory

class StationMarkerFactory : MarkerFactory {

    override fun createMarker(station: Station, features: List<StatusCode>): Marker {
        // Matching is exact and case-sensitive against the companion constants; any type not
        // listed, such as "Truck" or a misspelling, falls through to OtherStationMarker.
        return when (station.type) {
            PRIRETIA -> createPriretiaMarker(station, features)
            CKAUTOMAT -> createCkAutomateMarker(station, features)
            STATION_123 -> create123Marker(station, features)
            TRUCK -> createTruckMarker(station, features)
            CIRCLEK -> createCirclekMarker(station, features)
            // ckexpress reuses the automate marker, so once built it cannot be told apart from
            // ckautomat and gets the same icon.
            CKEXPRESS -> createCkAutomateMarker(station, features)
            else -> createOtherMarker(station, features)
        }
    }

    /**
     * Features arrive as List<StatusCode> but are accepted here as List<StatusCode?>; the
     * read-only List is covariant, so the non-null list passes directly.
     */
    private fun create123Marker(station: Station, features: List<StatusCode?>): Marker =
        Station123Marker(
            station.stationId,
            station.name,
            station.locationLatitude,
            station.locationLongitude,
            station.address,
            station.city,
            features,
            station.openingHours,
            station.phoneNumber
        )

    private fun createCkAutomateMarker(station: Station, features: List<StatusCode?>): Marker =
        CirclekAutomateStationMarker(
            station.stationId,
            station.name,
            station.locationLatitude,
            station.locationLongitude,
            station.address,
            station.city,
            features,
            station.openingHours,
            station.phoneNumber
        )

    private fun createCirclekMarker(station: Station, features: List<StatusCode?>): Marker =
        CirclekStationMarker(
            station.stationId,
            station.name,
            station.locationLatitude,
            station.locationLongitude,
            station.address,
            station.city,
            features,
            station.openingHours,
            station.phoneNumber
        )

    /**
     * Fallback for every type the when does not name, so an unknown type still gets a marker
     * instead of failing.
     */
    private fun createOtherMarker(station: Station, features: List<StatusCode?>): Marker =
        OtherStationMarker(
            station.stationId,
            station.name,
            station.locationLatitude,
            station.locationLongitude,
            station.address,
            station.city,
            features,
            station.openingHours,
            station.phoneNumber
        )

    private fun createPriretiaMarker(station: Station, features: List<StatusCode?>): Marker =
        PriretiaStationMarker(
            station.stationId,
            station.name,
            station.locationLatitude,
            station.locationLongitude,
            station.address,
            station.city,
            features,
            station.openingHours,
            station.phoneNumber
        )

    private fun createTruckMarker(station: Station, features: List<StatusCode?>): Marker =
        TruckStationMarker(
            station.stationId,
            station.name,
            station.locationLatitude,
            station.locationLongitude,
            station.address,
            station.city,
            features,
            station.openingHours,
            station.phoneNumber
        )

    /**
     * These strings are the raw type values compared against station.type; being internal, they
     * let other code in the module compare against the same values.
     */
    companion object {
        internal const val PRIRETIA: String = "priretia"
        internal const val STATION_123: String = "123"
        internal const val CKAUTOMAT: String = "ckautomat"
        internal const val CKEXPRESS: String = "ckexpress"
        internal const val CIRCLEK: String = "circlek"
        internal const val TRUCK = "truck"
    }

}
