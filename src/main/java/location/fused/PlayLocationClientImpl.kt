/*
 * Implements LocationClient on Google Play services' FusedLocationProviderClient, turning each
 * returned Task into a Single or Completable with the toSingle and toCompletable helpers. The
 * provider client is created on first use, so constructing this class doesn't touch Play services.
 * Each method is annotated as needing coarse or fine location permission. The annotation only
 * informs lint, so callers must hold the permission before calling.
 */
package location.fused

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.Completable
import io.reactivex.Single
import task.rx.toCompletable
import task.rx.toSingle

class PlayLocationClientImpl(context: Context) : LocationClient {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * client.
     */
    private val clientLazy = lazy { LocationServices.getFusedLocationProviderClient(context) }

    /**
     * Every access reads through the lazy, so the first method call creates the client.
     */
    private val client: FusedLocationProviderClient
        get() = clientLazy.value

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun lastLocation(): Single<Location> = client.lastLocation.toSingle()

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun requestUpdates(
        request: LocationRequest,
        callback: LocationCallback,
        looper: Looper,
    ): Completable {
        // The same callback instance must later be passed to removeUpdates, or the registration
        // stays active.
        return client
            .requestLocationUpdates(request, callback, looper)
            .toCompletable()
    }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun removeUpdates(callback: LocationCallback): Completable = client
        .removeLocationUpdates(callback)
        .toCompletable()

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun locationAvailability(): Single<LocationAvailability> = client.locationAvailability.toSingle()
}
