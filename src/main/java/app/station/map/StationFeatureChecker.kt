package app.station.map

import app.extensions.isNotNull
import features.FeatureProvider
import markers.Marker

/**
 * A feature checker based on marker's properties
 *
 * @param featureProvider Provider of the features enabled on the platform
 */
class StationFeatureChecker(private val featureProvider: FeatureProvider): MarkerFeatures {

    /**
     * Codes are matched against Marker.features entries by exact equality.
     */
    private companion object {
        private const val FEATURE_CODE_INDOOR_PAYMENTS = 132

        private const val FEATURE_CODE_78 = 78
        private const val FEATURE_CODE_77 = 77
    }

    /**
     * @return `true` if the `ralroRio` feature is enabled on the platform and
     * the indoor payments feature code is found in marker's [features][Marker.features]
     */
    override fun supportsRalroRio(stationMarker: Marker): Boolean {
        // The platform flag is checked first. When it is off, the marker's codes are not scanned.
        return featureProvider.isEnabled("ralroRio") &&
                stationMarker.features.firstOrNull { it?.code == FEATURE_CODE_INDOOR_PAYMENTS }.isNotNull()
    }

    /**
     * True when any entry in the marker's codes equals FEATURE_CODE_78. No platform flag is
     * consulted.
     */
    override fun supportsFeature78(stationMarker: Marker): Boolean {
        return stationMarker.features.firstOrNull { it?.code == FEATURE_CODE_78 }.isNotNull()
    }

    /**
     * True when any entry in the marker's codes equals FEATURE_CODE_77. No platform flag is
     * consulted.
     */
    override fun supportsFeature77(stationMarker: Marker): Boolean {
        return stationMarker.features.firstOrNull { it?.code == FEATURE_CODE_77 }.isNotNull()
    }
}
