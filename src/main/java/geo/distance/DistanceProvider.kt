package geo.distance

/**
 * Coordinates are in degrees; the result is whole meters.
 */
interface DistanceProvider {
    /**
     * Gets the distance between two geographical points in meters
     */
    fun distanceBetween(startLatitude: Float, startLongitude: Float, endLatitude: Float, endLongitude: Float): Long
}
