package app.stations2

import app.station2.OpeningHours
import codes.StatusCode
import markers.Marker

internal data class TruckStationMarker(
    private val stationId: Long,
    private val name: String,
    private val latitude: Float,
    private val longitude: Float,
    private val address: String?,
    private val city: String?,
    private val features: List<StatusCode>,
    private val openingHours: OpeningHours,
    private val phoneNumber: String?
) : Marker {
    override fun getAddress(): String? = address
    override fun getCity(): String? = city
    override fun getFeatures(): List<StatusCode> = features
    /**
     * Id and marker title keep the Marker interface defaults instead of being derived from these
     * fields. The other getters return the constructor values unchanged.
     */
    override fun getId(): String = super.getId()
    override fun getLatitude(): Float = latitude
    override fun getLongitude(): Float = longitude
    override fun getMarkerTitle(): String = super.getMarkerTitle()
    override fun getName(): String = name
    override fun getOpeningHours(): OpeningHours = openingHours
    override fun getPhoneNumber(): String? = phoneNumber
    override fun getStationId(): Long = stationId
}
