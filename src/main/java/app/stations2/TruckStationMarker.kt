/*
 * Immutable data record implementing Marker through overridden properties; address, city and phone
 * number are nullable, and the features list may hold null entries.
 */
package app.stations2

import app.station2.OpeningHours
import codes.StatusCode
import markers.Marker

internal data class TruckStationMarker(
    override val stationId: Long,
    override val name: String,
    override val latitude: Float,
    override val longitude: Float,
    override val address: String?,
    override val city: String?,
    override val features: List<StatusCode?>,
    override val openingHours: OpeningHours,
    override val phoneNumber: String?
) : Marker
