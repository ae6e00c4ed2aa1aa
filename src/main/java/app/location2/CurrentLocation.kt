/*
 * Position fix as latitude, longitude and accuracy, all held as Float values.
 */
package app.location2

data class CurrentLocation(
    val latitude: Float,
    val longitude: Float,
    val accuracy: Float
)
