/*
 * Holds the two corners of a rectangle. Each Pair is read as (latitude, longitude) by toLatLng.
 */
package map.cluster

data class InitialCameraPosition(
    val sw: Pair<Float, Float>,
    val ne: Pair<Float, Float>,
)
