/*
 * Adapts the Play services settings client to SettingsClient. The Play client is created only on
 * the first check and then reused, and each check's Task is turned into a Single.
 */
package app.location.settings

import android.content.Context
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import io.reactivex.Single
import task.rx.toSingle
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient as GmsSettingsClient

class PlayLocationSettingsClient(context: Context) : SettingsClient {

    /**
     * Holds the Context until first use, so building this object does not touch Play services.
     */
    private val lazyClient = lazy { LocationServices.getSettingsClient(context) }

    private val client: GmsSettingsClient
        get() = lazyClient.value

    override fun checkSettings(request: LocationSettingsRequest): Single<LocationSettingsResponse> =
        client.checkLocationSettings(request).toSingle()
}
