/*
 * Shared location requests asking for updates every 1000 ms, at most every 500 ms; they differ
 * only in priority.
 */
package app.location2

import com.google.android.gms.location.LocationRequest

object LocationRequests {

val highAccuracyRequest: LocationRequest = LocationRequest().apply {
    setInterval(1000L)
    setFastestInterval(500L)
    setPriority(100)
}

val balancedRequest: LocationRequest = LocationRequest().apply {
    setInterval(1000L)
    setFastestInterval(500L)
    setPriority(102)
}
}
