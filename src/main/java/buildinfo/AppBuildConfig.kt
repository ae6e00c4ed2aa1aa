package buildinfo

/**
 * Build settings of the app that its code reads as constants.
 */
object AppBuildConfig {
    /**
     * The countries whose stations the app shows (ISO 3166 codes).
     */
    @JvmField
    val COUNTRIES: Array<String> = arrayOf("DK", "NO", "SE")
}
