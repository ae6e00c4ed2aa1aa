package poi

import android.net.Uri

class PointOfInterestUriFactory {

    private fun addressUri(poi: AddressPointOfInterest): String {
        val name = Uri.encode(poi.name)
        val city = Uri.encode(poi.city)
        val address = Uri.encode(poi.address)
        // Each part is percent-encoded separately, so spaces or '&' inside a name cannot break the
        // query. The parts are joined with '+'.
        return "http://maps.google.com/maps?daddr=$name+$city+$address"
    }

    private fun gpsUri(poi: GpsPointOfInterest): String {
        val latitude = poi.latitude
        val longitude = poi.longitude
        /* Using 'daddr' because latitude and longitude values are sent as a destination, if we use
         * 'saddr' the value would be expected the value as the starting point of the route.
         */
        return "https://maps.google.com/maps?f=d&daddr=$latitude,$longitude"
    }

    /** Provides a URI string based on the [PointOfInterest] type. */
    fun uriFor(poi: PointOfInterest): String =
        when (poi) {
            // An empty string marks a point with no usable location.
            UnknownPointOfInterest -> ""
            is AddressPointOfInterest -> addressUri(poi)
            is GpsPointOfInterest -> gpsUri(poi)
        }
}
