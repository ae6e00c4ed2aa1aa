package lorberia

/**
 * Latitude and longitude are Double, unlike the Float coordinates in LorbeRia.
 */
data class LorbeRiaCameraPosition(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float,
    val tilt: Float,
    val bearing: Float
)
