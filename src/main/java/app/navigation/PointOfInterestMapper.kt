package app.navigation

import poi.PointOfInterest
import markers.Marker
import poi.buildPointOfInterest

/**
 * Maps the [Marker] to its corresponding [PointOfInterest].
 * Performs a shallow re-mapping of its fields.
 * @return A [PointOfInterest] mapped to the provided [Marker].
 */
fun Marker.toPointOfInterest(): PointOfInterest =
    buildPointOfInterest {
        // The label is needed because inside the builder, a plain name could resolve to the
        // builder's own members.
        name = this@toPointOfInterest.name
        city = this@toPointOfInterest.city
        address = this@toPointOfInterest.address
        latitude = this@toPointOfInterest.latitude
        longitude = this@toPointOfInterest.longitude
    }
