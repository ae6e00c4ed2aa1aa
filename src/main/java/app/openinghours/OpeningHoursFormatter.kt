/*
 * Turns opening states and single-day hour strings into display text.
 */
package app.openinghours

import app.station.map.OpeningStatus

interface OpeningHoursFormatter {

    fun formatOpenState(openState: OpeningStatus): String
    fun formatDay(openingHourForDay: String): String
}
