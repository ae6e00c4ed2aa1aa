/*
 * Produces a one-shot location fix behind two checks: first permission, requesting it if needed,
 * then availability, then the provider's fix. A failed check throws inside map, so the returned
 * Single errors with PermissionDeniedException or LocationDisabledException and the later steps
 * are never subscribed.
 */
package location2

import app.location2.CurrentLocation
import app.location2.LocationProvider
import app.location3.LocationAvailability2
import feature.location.LocationPermissionView
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger

class LocationGate(
        private val locationPermission: LocationPermissionView,
        private val locationSettings: LocationAvailability2,
        private val currentLocation: LocationProvider
) {

    /**
     * Turns a false flag into a thrown error, which inside an Rx map becomes the stream's error
     * signal.
     */
    private fun checkOrFail(enabled: Boolean, error: Throwable): Boolean {
        if (!enabled) {
            throw error
        }
        return enabled
    }

    private fun checkLocationEnabled(): Single<Boolean> = locationSettings.observeAvailability()
            .map { locationEnabled ->
                Logger.log("checkLocationEnabled = %s", locationEnabled)
                checkOrFail(locationEnabled, LocationDisabledException())
            }

    /**
     * Subscribing triggers the permission request, and the next state emitted is taken as the
     * answer. If the state stream completes first, the Single errors.
     */
    private fun checkLocationPermission(request: LocationRequest2): Single<Boolean> {
        return if (!locationPermission.isPermissionGranted()) {
            locationPermission.observeLocationState()
                    .doOnSubscribe { locationPermission.requestPermission(request) }
                    // ignore the current state and wait for the answer to the request
                    .skip(1)
                    .toSingle()
                    .map { locationPermissionGranted ->
                        Logger.log("checkLocationPermissionGranted = %s", locationPermissionGranted)
                        checkOrFail(locationPermissionGranted, PermissionDeniedException())
                    }
        } else {
            Single.just(true)
        }
    }

    /**
     * The optional callback runs when the provider's fix is subscribed, which happens only after
     * both checks pass, so it is not invoked when a check fails.
     */
    fun currentLocation(request: LocationRequest2, finally: (() -> Unit)? = null): Single<CurrentLocation> = checkLocationPermission(request)
            .flatMap { checkLocationEnabled() }
            .flatMap { currentLocation.getCurrentLocation()
                        .doOnSubscribe {
                    if (finally != null)
                        finally.invoke()
                } }

    /**
     * The current location as a stream (one value, or the error of the failed check), as the
     * screens subscribe to it.
     */
    fun observeLocation(request: LocationRequest2): Observable<CurrentLocation> =
        currentLocation(request).toObservable()
}
