package app.station.map

import app.location2.CurrentLocation
import geo.distance.AccuracyThreshold
import geo.distance.DistanceProvider
import markers.Marker

/**
 * Checks station range by the distance between user and station locations.
 *
 * @property distanceCalculator Distance calculation utility
 * @property stationLocationMatcher Threshold utility
 */
class DistanceAtStationVerifier(
        private val distanceCalculator: DistanceProvider,
        private val stationLocationMatcher: AccuracyThreshold
) : AtStationVerifier {

    /**
     * Measures the distance between the user and the marker and leaves the in-range decision to
     * the threshold, which also receives the location's accuracy.
     */
    override fun isAtStation(marker: Marker, currentLocation: CurrentLocation): Boolean =
        distanceCalculator.distanceBetween(
            currentLocation.latitude,
            currentLocation.longitude,
            marker.latitude,
            marker.longitude
        ).let {
            stationLocationMatcher.isWithinAccuracy(it, currentLocation.accuracy)
        }

}
