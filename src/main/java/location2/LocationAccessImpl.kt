/*
 * Builds location status streams by combining the permission view's state with either the status
 * helper or the availability source, and routes access requests to whichever step is still
 * missing.
 */
package location2

import app.location3.LocationAvailability2
import app.location3.LocationStatusHelper
import feature.location.LocationPermissionView
import io.reactivex.Observable

class LocationAccessImpl(
        private val locationStatusHelper: LocationStatusHelper,
        private val locationSettings: LocationAvailability2,
        private val locationPermission: LocationPermissionView
) : LocationAccess {

    private val requestState = RequestFlags()

    private fun permissionAndAvailable(permission: Boolean, availability: Boolean) = permission && availability

    override fun observeLocationStatus(): Observable<LocationStatus> {
        // combineLatest emits nothing until both sources have emitted, then emits again on every
        // change of either.
        return Observable.combineLatest(
                locationPermission.observeLocationState(),
                locationStatusHelper.observeStatus(),
                StatusCombiner())
    }

    override fun observeLocationEnabled(): Observable<Boolean> {
        return Observable.combineLatest(locationPermission.observeLocationState(),
                locationSettings.observeAvailabilityChanges(),
                ::permissionAndAvailable)
    }

    override fun requestLocation(request: LocationRequest2) {
        // Permission comes first, and availability is rechecked only once permission is granted.
        if(!locationPermission.isPermissionGranted()){
            locationPermission.requestPermission(request)
        } else {
            locationSettings.recheck()
        }
    }
}
