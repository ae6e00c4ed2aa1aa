package poi

/**
 * Point of interest described by GPS coordinates.
 */
data class GpsPointOfInterest(val latitude: Float, val longitude: Float) : PointOfInterest()
