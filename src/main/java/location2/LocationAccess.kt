/*
 * Contract for watching location status and enablement, and for requesting access.
 */
package location2

import io.reactivex.Observable

interface LocationAccess {
	fun observeLocationStatus(): Observable<LocationStatus>

	fun observeLocationEnabled(): Observable<Boolean>

	fun requestLocation(request: LocationRequest2)
}
