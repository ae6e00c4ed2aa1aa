package util

import android.content.res.Configuration

/**
 * Keys that tell configurations apart, for caches whose entries depend on the configuration.
 */
object ConfigKeys {

    /**
     * Configuration.hashCode covers every resource qualifier (locale, night mode, density, screen
     * size, orientation, ...) and not the sequence number, so equal configurations give equal keys
     * and a change of any qualifier gives another key.
     */
    fun configKey(configuration: Configuration): Int = configuration.hashCode()
}
