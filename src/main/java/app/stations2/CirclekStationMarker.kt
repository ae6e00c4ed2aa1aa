/*
 * Immutable value object for a station marker whose equals, hashCode and toString cover all nine
 * constructor properties in the same order, so the three stay consistent with each other.
 */
package app.stations2

import app.station2.OpeningHours
import codes.StatusCode
import markers.Marker

class CirclekStationMarker(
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
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of this exact class can match; a marker of another class with identical
        // fields is unequal.
        if (other !is CirclekStationMarker) return false

        if (stationId != other.stationId) return false
        if (name != other.name) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (address != other.address) return false
        if (city != other.city) return false
        // List equality compares elements pairwise and in order, so the same status codes in a
        // different order make two markers unequal.
        if (features != other.features) return false
        if (openingHours != other.openingHours) return false
        return phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        var result = stationId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        // Nullable properties contribute 0 when null, so a marker with no address hashes as if
        // that field's hash were zero.
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + features.hashCode()
        result = 31 * result + openingHours.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CirclekStationMarker(stationId=$stationId, name=$name, latitude=$latitude, longitude=$longitude, address=$address, city=$city, features=$features, openingHours=$openingHours, phoneNumber=$phoneNumber)"
    }

}
