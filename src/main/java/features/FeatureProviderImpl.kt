package features

/**
 * The features switched on are those that the setting "features" (a system property, comma-separated
 * names) lists; without it, none is.
 */
class FeatureProviderImpl : FeatureProvider {

    override fun isEnabled(feature: String): Boolean =
        System.getProperty(SETTING).orEmpty().split(',').any { it.trim() == feature }

    companion object {
        const val SETTING = "features"
    }
}
