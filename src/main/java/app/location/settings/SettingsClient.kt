/*
 * Checks location settings for a request and emits the response, without depending on one concrete
 * implementation.
 */
package app.location.settings

import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import io.reactivex.Single

interface SettingsClient {
    fun checkSettings(request: LocationSettingsRequest): Single<LocationSettingsResponse>
}
