/*
 * Immutable record of one station's map data whose equality, hash and text form all range over the
 * full set of nine properties.
 */
package app.stations2

import app.station2.OpeningHours
import codes.StatusCode
import markers.Marker

class Station123Marker(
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
        // Because the class is final, the is-check admits only this exact type, so equality stays
        // symmetric with the other marker classes.
        if (other !is Station123Marker) return false

        if (stationId != other.stationId) return false
        if (name != other.name) return false
        // compareTo on Float returns 0 for NaN against NaN, unlike ==, which keeps equals in line
        // with hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (address != other.address) return false
        if (city != other.city) return false
        if (features != other.features) return false
        if (openingHours != other.openingHours) return false
        return phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        var result = stationId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        // A null address adds 0, so the result cannot tell a null address apart from one whose
        // string hash happens to be 0.
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + features.hashCode()
        result = 31 * result + openingHours.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null properties are printed as the word null by the string template.
        return "Station123Marker(stationId=$stationId, name=$name, latitude=$latitude, longitude=$longitude, address=$address, city=$city, features=$features, openingHours=$openingHours, phoneNumber=$phoneNumber)"
    }

}
