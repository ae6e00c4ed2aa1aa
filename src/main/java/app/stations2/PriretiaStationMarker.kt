/*
 * Carries the station data for one marker and defines equality over every property, with a
 * matching field-by-field hash and a debug string listing each value.
 */
package app.stations2

import app.station2.OpeningHours
import codes.StatusCode
import markers.Marker

class PriretiaStationMarker(
    override val stationId: Long,
    override val name: String,
    override val latitude: Float,
    override val longitude: Float,
    override val address: String?,
    override val city: String?,
    override val features: List<StatusCode?>,
    override val openingHours: OpeningHours,
    override val phoneNumber: String?
) : Marker {
    /**
     * Equality requires the exact PriretiaStationMarker type, so other marker kinds with the same
     * fields never match.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check short-circuits the common case of comparing a marker with itself
        // before any field is read.
        if (this === other) return true
        if (other !is PriretiaStationMarker) return false

        if (stationId != other.stationId) return false
        if (name != other.name) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (address != other.address) return false
        if (city != other.city) return false
        // Features are compared as lists, element by element and in order; null entries are
        // allowed and compare equal to each other.
        if (features != other.features) return false
        if (openingHours != other.openingHours) return false
        return phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        // Fields enter the hash in the same order that equals checks them; e.g. stationId 2 and
        // name "B" (hash 66) give 31 * 2 + 66 = 128 before latitude is folded in.
        var result = stationId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + features.hashCode()
        result = 31 * result + openingHours.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriretiaStationMarker(stationId=$stationId, name=$name, latitude=$latitude, longitude=$longitude, address=$address, city=$city, features=$features, openingHours=$openingHours, phoneNumber=$phoneNumber)"
    }

}
