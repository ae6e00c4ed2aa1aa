/*
 * Passes the device's current weekday and 24-hour time from the default Calendar to
 * calculateStatus. DAY_OF_WEEK runs from Calendar.SUNDAY (1) to SATURDAY (7).
 */
package app.station.map

import app.station2.OpeningHours
import java.util.Calendar

fun OpeningStatusCalculator.currentStatus(openingHours: OpeningHours): OpeningStatus {
    val calendar = Calendar.getInstance()
    val currentWeekDay = calendar[Calendar.DAY_OF_WEEK]
    val currentTime = Pair(
        calendar[Calendar.HOUR_OF_DAY],
        calendar[Calendar.MINUTE]
    )

    return this.calculateStatus(openingHours, currentWeekDay, currentTime)
}
