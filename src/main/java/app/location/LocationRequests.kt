package app.location

import location2.LocationRequest2

/**
 * Why the screens ask for the location, so that the permission rationale can say it.
 */
object LocationRequests {
    val myLocationButton: LocationRequest2 = object : LocationRequest2 {}
    val payment: LocationRequest2 = object : LocationRequest2 {}
}
