/*
 * Wraps another location provider so that a fix is requested only after the access stream first
 * reports location as enabled, then delegates to the wrapped provider.
 */
package location2

import app.location2.CurrentLocation
import app.location2.LocationProvider
import io.reactivex.Single
import io.reactivex.Observable

class DefaultCurrentLocation(
	private val locationAccess: LocationAccess,
	private val currentLocation: LocationProvider
) : LocationProvider {

	private fun observeEnabledOnce() = locationAccess.observeLocationEnabled().filter { it }.take(1)

	override fun getCurrentLocation(): Single<CurrentLocation> {
		// singleOrError errors if the enabled stream completes without emitting true.
		return observeEnabledOnce().singleOrError().flatMap { currentLocation.getCurrentLocation() }
	}

	override fun observeCurrentLocation(): Observable<CurrentLocation> {
		return observeEnabledOnce().flatMap { currentLocation.observeCurrentLocation() }
	}
}
