package app.station.map

import app.extensions.allNotNull
import app.station2.OpeningHours
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Resolves opening hours and returns current station status.
 *
 * Please note that the resolver implementation assumes that the opening hours of a single day
 * provided to the [calculateStatus] do not span more than two days.
 */
class OpeningHoursResolver : OpeningStatusCalculator {

    /**
     * Hour and minute pairs as parsed, with no range check, so values such as 25.99 are accepted.
     */
    private class DayOpeningHours(
            private val openTime: Pair<Int, Int>,
            private val closeTime: Pair<Int, Int>
    ) {

        fun getOpenTime(): String {
            return formatTime(openTime)
        }

        fun getOpenMinutes(): Long {
            return openTime.first * MINUTES_PER_HOUR + openTime.second
        }

        fun getCloseTime(): String {
            return formatTime(closeTime)
        }

        /**
         * Adds a day when closing wraps past midnight. For 22.00-02.00, open is 1320 minutes and
         * close is 120 + 1440 = 1560.
         */
        val closeMinutes: Long get() {
            return closeTime.first * MINUTES_PER_HOUR + closeTime.second + if (spansMidnight()) MINUTES_PER_DAY else 0L
        }

        val rangeText: String get() {
            return getOpenTime() + "-" + getCloseTime()
        }

        override fun toString(): String {
            return rangeText
        }

        /**
         * Returns true when the opening and closing time of this object spans to another days.
         */
        private fun spansMidnight(): Boolean {
            // Equal open and close times do not count as spanning midnight.
            return openTime.first > closeTime.first ||
                    openTime.first == closeTime.first && openTime.second > closeTime.second
        }

        private fun formatTime(time: Pair<Int, Int>): String {
            // Pads to two digits, so (7, 5) becomes "07.05".
            val hour = String.format(Locale.getDefault(), "%02d", time.first)
            val minute = String.format(Locale.getDefault(), "%02d", time.second)
            return "$hour.$minute"
        }

        companion object {
            private val MINUTES_PER_HOUR = TimeUnit.HOURS.toMinutes(1)
            private val MINUTES_PER_DAY = TimeUnit.DAYS.toMinutes(1)

            /**
             * Returns instance of this class parsed from the specified time in HH.mm-HH.mm format.
             *
             * @return [DayOpeningHours] object or `null` when specified [time] is not in a valid format
             */
            fun parse(time: String): DayOpeningHours? {
                // Splits on "-", so "08.00-20.00" gives two parts and any other count is rejected.
                val splitTime = time.split("-")

                if (splitTime.size != 2) {
                    return null
                }

                val openHour = parseHour(splitTime[0])
                val openMinute = parseMinute(splitTime[0])
                val closeHour = parseHour(splitTime[1])
                val closeMinute = parseMinute(splitTime[1])

                return if (allNotNull(openHour, openMinute, closeHour, closeMinute)) {
                    // we can safely force all values because allNotNull(..) verifies that all values
                    // are non-null here
                    DayOpeningHours(
                            Pair(openHour!!, openMinute!!),
                            Pair(closeHour!!, closeMinute!!)
                    )
                } else null
            }

            /**
             * Takes the part before the dot: "08.30" gives 8, while "0830" gives null.
             */
            private fun parseHour(hourTime: String): Int? {
                val splitHour = hourTime.split(".")
                if (splitHour.size != 2) {
                    return null
                }

                return splitHour[0].toIntOrNull()
            }

            private fun parseMinute(hourTime: String): Int? {
                val splitHour = hourTime.split(".")
                if (splitHour.size != 2) {
                    return null
                }

                return splitHour[1].toIntOrNull()
            }
        }
    }

    private companion object {
        val MINUTES_PER_HOUR = TimeUnit.HOURS.toMinutes(1)
        val MINUTES_PER_DAY = TimeUnit.DAYS.toMinutes(1)
    }

    /**
     * Weekdays run 1..7 and 7 wraps to 1. Any other value throws.
     */
    private fun nextWeekDay(currentWeekDay: Int): Int {
        return when(currentWeekDay) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 1
            else -> throw IllegalArgumentException(
                    "Current week day has to be in range ${IntRange(1, 7)}"
            )
        }
    }

    /**
     * Branch order matters: open-now wins over opens-soon today, and today wins over tomorrow.
     */
    private fun resolveOpeningStatus(
            todayOpeningHours: DayOpeningHours,
            tomorrowOpeningHours: DayOpeningHours?,
            currentMinutes: Long
    ): OpeningStatus = when {

        // Both ends are inclusive. For 08.00-20.00 at 19:00, 1200 - 1140 = 60, which is at most an
        // hour, giving ClosedSoon("20.00").
        currentMinutes >= todayOpeningHours.getOpenMinutes()
                && currentMinutes <= todayOpeningHours.closeMinutes -> {
            // the station is opened
            if (todayOpeningHours.closeMinutes - currentMinutes <= MINUTES_PER_HOUR) {
                // but closes soon
                OpeningStatus.ClosedSoon(todayOpeningHours.getCloseTime())
            } else {
                // and is opened whole hour
                OpeningStatus.Open(todayOpeningHours.rangeText)
            }
        }
        // At 07:15, 480 - 435 = 45, so the result is OpenSoon("08.00").
        currentMinutes < todayOpeningHours.getOpenMinutes()
                && todayOpeningHours.getOpenMinutes() - currentMinutes <= MINUTES_PER_HOUR -> {
            // the station is closed but opens soon
            OpeningStatus.OpenSoon(todayOpeningHours.getOpenTime())
        }
        // Tomorrow's open time is shifted by a day. At 23:30 with tomorrow opening at 00.15, 15 +
        // 1440 - 1410 = 45, giving OpenSoon.
        tomorrowOpeningHours != null
                && tomorrowOpeningHours.getOpenMinutes() + MINUTES_PER_DAY - currentMinutes <= MINUTES_PER_HOUR -> {
            // the station is closed but opens tomorrow and opens soon
            OpeningStatus.OpenSoon(tomorrowOpeningHours.getOpenTime())
        }
        else -> {
            // rest of scenarios
            OpeningStatus.Closed
        }
    }

    override fun calculateStatus(openingHours: OpeningHours, currentWeekDay: Int, currentTime: Pair<Int, Int>): OpeningStatus {

        // DEFAULT hours (open around the clock) return AlwaysOpen before any parsing. Unparseable
        // hours give Closed.
        if (openingHours == OpeningHours.getDefault()) {
            return OpeningStatus.AlwaysOpen
        }

        // check today
        val todayOpeningHours = DayOpeningHours.parse(openingHours.getHoursForDay(currentWeekDay))
        // Tomorrow is resolved even when today fails to parse, so a weekday outside 1..7 throws
        // here.
        val tomorrow = DayOpeningHours.parse(openingHours.getHoursForDay(nextWeekDay(currentWeekDay)))
        return if (todayOpeningHours != null) {
            // Minutes since midnight, for example 19:00 becomes 1140.
            val currentMinutes = currentTime.first * MINUTES_PER_HOUR + currentTime.second
            resolveOpeningStatus(todayOpeningHours, tomorrow, currentMinutes)
        } else {
            OpeningStatus.Closed
        }
    }
}
