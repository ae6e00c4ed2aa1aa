/*
 * Finds the station nearest to the user as a Single. It first gets the current location, then
 * takes the first marker list from the repository that passes the non-empty filter. It picks the
 * marker with the smallest computed distance and wraps it with that distance, an accuracy-based
 * at-station flag and the location.
 */
package app.stations3

import app.extensions.isNotEmptyList
import app.location2.CurrentLocation
import app.location2.LocationProvider
import geo.distance.AccuracyThreshold
import geo.distance.DistanceProvider
import io.reactivex.Observable
import io.reactivex.Single
import markers.Marker
import timber.log.Timber
import stations.MarkerRepository

internal class ClosestStationProvider(
    private val stationsRepository: MarkerRepository,
    private val distanceCalculator: DistanceProvider,
    private val currentLocation: LocationProvider,
    private val stationLocationMatcher: AccuracyThreshold
) : ClosestStationSource {

    private fun calculateDistance(currentLocation: CurrentLocation, marker: Marker): Long {
        return distanceCalculator.distanceBetween(
            startLatitude = currentLocation.latitude,
            startLongitude = currentLocation.longitude,
            endLatitude = marker.latitude,
            endLongitude = marker.longitude
        )
    }

    private fun findClosestStations(currentLocation: CurrentLocation): Observable<ClosestStation> {
        // Only lists accepted by isNotEmptyList get past the filter, and the later data!! and it!!
        // rely on that.
        return stationsRepository
            .markers()
            .doOnError { Timber.e(it) }
            .filter { it.data.isNotEmptyList() }
            .map { it.data!! }
            // get the closest marker
            .map {
                // On ties, the first marker in list order wins. For example, markers at 120 m and
                // 45 m yield the 45 m one, whose distance is computed again in
                // createClosestStation.
                it.minByOrNull { station ->
                    calculateDistance(
                        /* Our current location */
                        currentLocation = currentLocation,
                        marker = station
                    )
                }
            }
            .map { it!!.createClosestStation(currentLocation) }
    }

    /**
     * One computed distance feeds both distanceInMeters and the accuracy check, so the two always
     * agree within a result.
     */
    private fun Marker.createClosestStation(currentLocation: CurrentLocation): ClosestStation {
        return calculateDistance(
            currentLocation = currentLocation,
            marker = this
        ).let { distance ->
            ClosestStation(
                marker = this,
                distanceInMeters = distance,
                /*
                 * Calculate if your current location is at the closes station
                 * by checking with our accuracy threshold
                 */
                atStation = stationLocationMatcher.isWithinAccuracy(
                    distance = distance,
                    accuracy = currentLocation.accuracy
                ),
                /* Our current location */
                currentLocation = currentLocation
            )
        }
    }

    /**
     * Only the first qualifying list counts. If the repository completes without one,
     * singleOrError fails with NoSuchElementException, and repository errors are logged and then
     * passed on.
     */
    override fun closestStation(): Single<ClosestStation> {
        return currentLocation
            .getCurrentLocation()
            .flatMap { findClosestStations(it).take(1).singleOrError() }
    }
}
