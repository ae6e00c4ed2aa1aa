package features

/**
 * Tells whether a named feature (e.g. "veltaRia", "vehicleSelection") is switched on.
 */
interface FeatureProvider {
    fun isEnabled(feature: String): Boolean
}
