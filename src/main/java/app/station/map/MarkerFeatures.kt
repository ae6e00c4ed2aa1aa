package app.station.map

import markers.Marker

/**
 * Provides the ability to verify the features available for the station marker.
 */
interface MarkerFeatures {

    /**
     * Checks whether the indoor payments identified by feature code 132
     * are supported for specified station represented by [stationMarker].
     *
     * Please note that this check also requires the `ralroRio` feature to be enabled on the platform.
     *
     * @return `true` indoor payments are available, otherwise `false`
     */
    fun supportsRalroRio(stationMarker: Marker): Boolean

    /**
     * The shown implementation checks only the marker's codes, with no platform feature flag,
     * unlike supportsRalroRio.
     */
    fun supportsFeature78(stationMarker: Marker): Boolean

    fun supportsFeature77(stationMarker: Marker): Boolean

}
