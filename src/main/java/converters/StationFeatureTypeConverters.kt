package converters

import androidx.room.TypeConverter

/**
 * Room's converters for the feature codes column of the Stations table.
 */
class StationFeatureTypeConverters {
    private val converter = FeatureCodesConverter()

    @TypeConverter
    fun fromFeatureCodes(featureCodes: List<Int>?): String? = converter.serialize(featureCodes)

    @TypeConverter
    fun toFeatureCodes(value: String?): List<Int>? = converter.deserialize(value)
}
