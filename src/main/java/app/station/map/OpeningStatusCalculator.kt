/*
 * Turns opening hours, a weekday and an hour-minute pair into an OpeningStatus.
 */
package app.station.map

import app.station2.OpeningHours

interface OpeningStatusCalculator {
    fun calculateStatus(openingHours: OpeningHours, currentWeekDay: Int, currentTime: Pair<Int, Int>): OpeningStatus
}
