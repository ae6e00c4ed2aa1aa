package converters

import androidx.room.TypeConverter
import app.station2.OpeningHours

/**
 * Room's converters for the opening hours column of the Stations table.
 */
class StationTypeConverters {
    private val converter = OpeningHoursConverter()

    @TypeConverter
    fun fromOpeningHours(openingHours: OpeningHours?): String? = converter.serialize(openingHours)

    @TypeConverter
    fun toOpeningHours(value: String?): OpeningHours = converter.deserialize(value)
}
