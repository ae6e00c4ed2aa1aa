/*
 * Contract for reading, requesting and observing location permission state; refresh re-emits it to
 * observers.
 */
package feature.location

import io.reactivex.Observable
import location2.LocationRequest2

interface LocationPermissionView {

    fun observeLocationState(): Observable<Boolean>

    fun requestPermission(request: LocationRequest2)

    fun refresh()

    fun isPermissionGranted(): Boolean
}
