/*
 * Value type for markers of stations outside the named kinds, carrying the same nine properties;
 * equality and hashing are derived from all of them, so instances can be deduplicated or used as
 * map keys.
 */
package app.stations2

import app.station2.OpeningHours
import codes.StatusCode
import markers.Marker

class OtherStationMarker(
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
        if (other !is OtherStationMarker) return false

        if (stationId != other.stationId) return false
        if (name != other.name) return false
        // Coordinates compare via Float.compareTo, the same ordering that Float.hashCode relies
        // on, so two NaN latitudes count as equal and also hash the same.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (address != other.address) return false
        if (city != other.city) return false
        if (features != other.features) return false
        if (openingHours != other.openingHours) return false
        return phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones, so stationId 5 contributes 5
        // before the 31 * result + field chain continues.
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
        return "OtherStationMarker(stationId=$stationId, name=$name, latitude=$latitude, longitude=$longitude, address=$address, city=$city, features=$features, openingHours=$openingHours, phoneNumber=$phoneNumber)"
    }

}
