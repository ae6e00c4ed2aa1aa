/*
 * Reports whether GPS or network location is switched on, either on demand through
 * isLocationEnabled or as a stream. On construction it registers a broadcast receiver for provider
 * changes and seeds the subject with the current value. As a result, observeStatus subscribers
 * first receive the latest status and then every change.
 */
package app.location3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import io.reactivex.Observable

class LocationStatusHelper(
    private val context: Context
) {

    /**
     * BehaviorSubject keeps the last value, so each new subscriber gets it at once.
     */
    private val changeSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()

    private val changeObservable = changeSubject as Observable<Boolean>

    init {

        val receiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {

                timber.log.Timber.e("android.location.PROVIDERS_CHANGED")

                // The status is re-read on each broadcast instead of parsed from the Intent, so
                // repeated broadcasts can emit the same value again.
                changeSubject.onNext(isLocationEnabled)
            }
        }

        context.registerReceiver(
            receiver,
            IntentFilter(
                LocationManager.PROVIDERS_CHANGED_ACTION
            )
        )

        // Seeding here means the subject already has a value before any subscriber arrives.
        changeSubject.onNext(isLocationEnabled)
    }

    fun observeStatus(): Observable<Boolean> {
        return changeObservable
    }

    val isLocationEnabled: Boolean
        get() {

            // Stays false when the provider is unknown or permission is missing, because both
            // exceptions are caught and only logged.
            var enabled = false

            try {
                val service = context.getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager

                val isGpsEnabled = service.isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )

                val isNetworkEnabled = service.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                )

                timber.log.Timber.e("isGpsEnabled: %s", isGpsEnabled)
                timber.log.Timber.e("isNetworkEnabled: %s", isNetworkEnabled)

                // Either provider is enough: GPS off with network on yields true.
                enabled = isGpsEnabled || isNetworkEnabled

            } catch (e: IllegalArgumentException) {

                timber.log.Timber.e(e, "Location provider does not exist ")

            } catch (e: SecurityException) {

                timber.log.Timber.e(e, "Location permission is not granted ")
            }

            return enabled
        }
}
