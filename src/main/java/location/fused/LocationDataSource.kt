/*
 * Supplies CurrentLocation values in two ways. getCurrentLocation is one-shot: it checks
 * availability, then either reads the last known location or waits for the first fresh update.
 * observeCurrentLocation streams every update. Both pass errors through errorMapper. The default
 * handler thread is started at construction and shared by every FusedLocationSource this class
 * creates.
 */
package location.fused

import android.location.Location
import android.os.HandlerThread
import app.location2.CurrentLocation
import app.location2.LocationException
import app.location2.LocationProvider
import com.google.android.gms.location.LocationAvailability
import io.reactivex.Observable
import io.reactivex.Single
import mapper.Mapper
import java.util.concurrent.TimeUnit

class LocationDataSource(
    private val client: LocationClient,
    private val errorMapper: Mapper<LocationException, Throwable>,
    private val timeoutInSeconds: Long = 20,
    private val handlerThread: HandlerThread = HandlerThread("fusedLocation").apply { start() },
) : LocationProvider {

    // When available, the cached last location is used. Otherwise firstOrError takes the first
    // update and then disposes the source, which removes the callback.
    private fun mapLocationAvailability(locationAvailable: LocationAvailability): Single<Location> =
        if (locationAvailable.isLocationAvailable)
            client.lastLocation()
        else { // Location not available, try requesting actual location update
            Observable.create(FusedLocationSource(client, handlerThread))
                .firstOrError()
        }

    // The timeout covers both the availability lookup and the location fetch. With the default of
    // 20, a Single still empty after 20 s fails with TimeoutException. The error handler sits
    // last, so timeouts also go through errorMapper.
    override fun getCurrentLocation(): Single<CurrentLocation> = client.locationAvailability()
        .flatMap(this::mapLocationAvailability)
        .timeout(timeoutInSeconds, TimeUnit.SECONDS)
        .map { it.toLocationModel() }
        .onErrorResumeNext { Single.error(errorMapper.map(it)) }

    // There is no timeout here, so the stream runs until it is disposed or fails.
    override fun observeCurrentLocation(): Observable<CurrentLocation> = Observable
        .create(FusedLocationSource(client, handlerThread))
        .map { it.toLocationModel() }
        .onErrorResumeNext { t: Throwable -> Observable.error(errorMapper.map(t)) }

    // Latitude and longitude are narrowed from Double to Float.
    private fun Location.toLocationModel() = CurrentLocation(
        latitude = latitude.toFloat(),
        longitude = longitude.toFloat(),
        accuracy = accuracy,
    )

    companion object
}
