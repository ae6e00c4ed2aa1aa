/*
 * Hides the location provider behind RxJava types. Updates go to a LocationCallback on the given
 * Looper, and removal needs that same callback instance.
 */
package location.fused

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.Single

interface LocationClient {
    fun lastLocation(): Single<Location>

    fun requestUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Completable

    fun removeUpdates(callback: LocationCallback): Completable

    fun locationAvailability(): Single<LocationAvailability>
}
