package app.navigation

import poi.PointOfInterest
import poi.pointOfInterest
import stations.Station

/**
 * Maps the [Station] to its corresponding [PointOfInterest].
 * Performs a shallow re-mapping of its fields.
 * @return A [PointOfInterest] mapped to the provided [Station].
 */
fun Station.toPointOfInterest(): PointOfInterest =
    pointOfInterest {
        // The label is needed because inside the builder, a plain getName() could resolve to the
        // builder's own members.
        name = this@toPointOfInterest.getName()
        city = this@toPointOfInterest.getCity()
        address = this@toPointOfInterest.getAddress()
        latitude = this@toPointOfInterest.getLatitude()
        longitude = this@toPointOfInterest.getLongitude()
    }
