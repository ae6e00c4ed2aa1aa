package converters

/**
 * Stores a station's feature codes in one column as "1,5,7", keeping their order; null stays null.
 */
class FeatureCodesConverter {

    fun serialize(featureCodes: List<Int>?): String? = featureCodes?.joinToString(",")

    fun deserialize(value: String?): List<Int>? =
        value?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
}
