/*
 * Maps a permission flag and a GPS flag to one status. Permission is checked first, so both false
 * gives PermissionDenied.
 */
package location2

import functions.LocationCombiner

class StatusCombiner : LocationCombiner {

	override fun combine(first: Any, second: Any): LocationStatus {
		return combineStatus(first as Boolean, second as Boolean)
	}

	fun combineStatus(permissionGranted: Boolean, gpsEnabled: Boolean): LocationStatus {
		return when {
			!permissionGranted -> PermissionDenied()
			!gpsEnabled -> GpsDisabled()
			else -> LocationGranted()
		}
	}
}
