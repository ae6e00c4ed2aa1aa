package converters

import app.station2.OpeningHours

/**
 * Stores opening hours in one column as "weekdays|saturdays|sundays"; a missing value reads back as the
 * default hours.
 */
class OpeningHoursConverter {

    fun serialize(openingHours: OpeningHours?): String? =
        openingHours?.run { listOf(openWeekdays, openSaturdays, openSundays).joinToString(SEPARATOR) }

    fun deserialize(value: String?): OpeningHours {
        val parts = value?.split(SEPARATOR)
        if (parts == null || parts.size != 3) return OpeningHours.getDefault()
        return OpeningHours(openSaturdays = parts[1], openSundays = parts[2], openWeekdays = parts[0])
    }

    private companion object {
        const val SEPARATOR = "|"
    }
}
