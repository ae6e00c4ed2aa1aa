package geo.distance

import android.location.Location
import kotlin.math.roundToLong

/**
 * Wrapper around Android framework function to calculate distance between two points
 */
class GeoDistanceCalculator: DistanceProvider {
    /**
     * Get distance between start and end point in meters
     */
    override fun distanceBetween(startLatitude: Float, startLongitude: Float, endLatitude: Float, endLongitude: Float): Long {
        // Index 0 receives the distance; indices 1 and 2 receive the initial and final bearings.
        val results = FloatArray(3)
        Location.distanceBetween(
                startLatitude.toDouble(),
                startLongitude.toDouble(),
                endLatitude.toDouble(),
                endLongitude.toDouble(),
                results
        )
        // Meters are rounded to the nearest whole meter, e.g. 12.5 becomes 13.
        return results[0].roundToLong()
    }

    companion object {}
}
