package markers

import app.station2.OpeningHours
import codes.StatusCode

/**
 * A station on the map with the details that its sheet shows; the kind of station is the implementing
 * class. The id is the station id as text and the title is the name, unless an implementation says otherwise.
 */
interface Marker : StationMarker {
    val stationId: Long
    val address: String?
    val city: String?
    val features: List<StatusCode?>
    val openingHours: OpeningHours
    val phoneNumber: String?

    override val id: String
        get() = stationId.toString()

    val markerTitle: String
        get() = name
}
