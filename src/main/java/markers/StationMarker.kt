package markers

/**
 * A station's pin as the map draws it: where it stands, its title and an optional snippet.
 */
interface StationMarker {
    val id: String
    val name: String
    val latitude: Float
    val longitude: Float
    val snippet: String?
        get() = null
}
