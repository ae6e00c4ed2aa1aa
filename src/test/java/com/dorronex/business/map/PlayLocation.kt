/*
 * Replaces two static factories of LocationServices with JDK dynamic proxies that answer from the
 * LocationManager's last known GPS fix. answering handles hashCode, equals and toString itself. It
 * passes every other call by method name, with its arguments or an empty array, to the given
 * lambda. Any fused-client method not listed fails its Task with an UnsupportedOperationException
 * naming the method.
 */
package com.dorronex.business.map

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play services' location for tests: Robolectric has no Google Play services, so the fused location client and
 * the location-settings client that LocationServices hands the app answer from the platform's LocationManager,
 * which tests set through Robolectric's ShadowLocationManager. Use with
 * `@Config(shadows = [PlayLocation::class], instrumentedPackages = ["com.google.android.gms.location"])`.
 */
@Implements(LocationServices::class)
class PlayLocation {
    companion object {
        private fun manager(context: Context) = context.getSystemService(LocationManager::class.java)
        private fun last(context: Context): Location? = manager(context).getLastKnownLocation(LocationManager.GPS_PROVIDER)

        /**
         * equals and hashCode use identity, so each proxy equals only itself.
         */
        private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> "PlayLocation(${T::class.java.simpleName})"
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T

        /**
         * getLocationAvailability returns whichever of zza and zzb reports availability matching
         * whether a GPS fix exists.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = answering { name, args ->
            when (name) {
                "getLocationAvailability" -> Tasks.forResult(
                    listOf(LocationAvailability.zza, LocationAvailability.zzb).first { it.isLocationAvailable == (last(context) != null) }
                )
                "getLastLocation" -> Tasks.forResult(last(context))
                "requestLocationUpdates" -> {
                    // Assumes the (request, callback, looper) argument order. Only one result is
                    // posted, and only if a fix exists, so later moves reach only new requests.
                    val callback = args[1] as LocationCallback
                    Handler(args[2] as Looper).post { last(context)?.let { callback.onLocationResult(LocationResult.create(listOf(it))) } }
                    Tasks.forResult<Void>(null)
                }
                "removeLocationUpdates" -> Tasks.forResult<Void>(null)
                else -> Tasks.forException<Any>(UnsupportedOperationException(name))
            }
        }

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = answering { _, _ ->
            val on = manager(context).isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Every settings call succeeds. GPS on or off sets the first two flags, and the others
            // stay fixed.
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, LocationSettingsStates(on, on, false, true, true, false))))
        }
    }
}
