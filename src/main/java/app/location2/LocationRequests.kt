package app.location2

import com.google.android.gms.location.LocationRequest

/**
 * Both requests share the first two values and differ only in the last argument.
 */
val highAccuracyRequest: LocationRequest = LocationRequest().apply {
    i(1000L)
    e(500L)
    v(100)
}

val balancedRequest: LocationRequest = LocationRequest().apply {
    i(1000L)
    e(500L)
    v(102)
}
