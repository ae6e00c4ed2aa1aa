package app.station.map

/**
 * Unknown and Closed carry no hours; the other states carry hour text.
 */
sealed class OpeningStatus {
    object Unknown : OpeningStatus()
    object Closed : OpeningStatus()
    data class ClosedSoon(val closingHour: String) : OpeningStatus()
    data class Open(val openHours: String) : OpeningStatus()
    data class OpenSoon(val openingHour: String) : OpeningStatus()
}
