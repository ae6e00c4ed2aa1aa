package app.station.map

/**
 * Closed and AlwaysOpen carry no hours; the other states carry hour text.
 */
sealed class OpeningStatus {
    object Closed : OpeningStatus()
    object AlwaysOpen : OpeningStatus()
    data class ClosedSoon(val closingHour: String) : OpeningStatus()
    data class Open(val openHours: String) : OpeningStatus()
    data class OpenSoon(val openingHour: String) : OpeningStatus()
}
