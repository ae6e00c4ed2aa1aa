/*
 * Station record with id, name, type, nullable contact and address fields, OpeningHours, float
 * coordinates and a nullable feature-code list.
 */
package app.station2

data class Station(
    val stationId: Long,
    val name: String,
    val type: String,
    val phoneNumber: String?,
    val email: String?,
    val address: String?,
    val city: String?,
    val postCode: String?,
    val countryCode: String,
    val openingHours: OpeningHours,
    val locationLatitude: Float,
    val locationLongitude: Float,
    val featureCodes: List<Int>?
)
