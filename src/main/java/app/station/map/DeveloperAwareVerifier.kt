package app.station.map

import app.devoptions.DeveloperOptionsFlags
import app.location2.CurrentLocation
import markers.Marker

/**
 * Decorates [AtStationVerifier] implementation to
 * return positive distance check result on Developer mode.
 *
 * @property atStationVerifier Main verifier
 * @property developersOptions Developer mode flag
 */
class DeveloperAwareVerifier(
        private val atStationVerifier: AtStationVerifier,
        private val developersOptions: DeveloperOptionsFlags
) : AtStationVerifier {

    /**
     * When developer options are allowed, the wrapped verifier is not called and the result is
     * always true.
     */
    override fun isAtStation(marker: Marker, currentLocation: CurrentLocation): Boolean {
        return developersOptions.isAllowed() || atStationVerifier.isAtStation(marker, currentLocation)
    }
}
