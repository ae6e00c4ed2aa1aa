/*
 * Holds opening-hours strings for Saturdays, Sundays and weekdays, and picks one by a Calendar
 * day-of-week constant.
 */
package app.station2

import java.util.Calendar

data class OpeningHours(
    val openSaturdays: String,
    val openSundays: String,
    val openWeekdays: String
) {
    /**
     * Any value other than Calendar.SATURDAY or Calendar.SUNDAY, including an out-of-range int,
     * returns openWeekdays.
     */
    fun getHoursForDay(dayOfWeek: Int) = when (dayOfWeek) {
        Calendar.SATURDAY -> openSaturdays
        Calendar.SUNDAY -> openSundays
        else -> openWeekdays
    }
    companion object {
        private val DEFAULT = OpeningHours(
            openSaturdays = "00.00-24.00",
            openSundays = "00.00-24.00",
            openWeekdays = "00.00-24.00"
        )
        @JvmStatic
        fun getDefault() = DEFAULT
    }
}
