/*
 * Signs a driver in through signInDriver, builds MainActivity with Robolectric and checks the map
 * fragment's panels and the activity's location provider. Each test builds its own screen with
 * mainScreen, which turns GPS on before sign-in. The location tests seed a fix with moveTo before
 * the screen exists, so the first reading already has a value. Permission answers go through
 * answerPermission. Connectivity changes come from setting the shadow ConnectivityManager and
 * calling its registered callbacks by hand. Every wait polls with idleUntil, which fails after 15
 * s.
 */
package com.dorronex.business.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import app.location2.CurrentLocation
import backend.Backend
import com.dorronex.business.main.MainActivity
import com.dorronex.business.main.idleUntil
import com.dorronex.business.main.signInDriver
import location.fused.LocationDataSource
import location.fused.LocationErrorMapper
import location.fused.PlayLocationClientImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import tristate.TriState

/**
 * The map's location and connectivity panels in MainActivity, built by the app's graph: the permission
 * request and its "no location" panel, the current location that the map's parts read, and the "no internet"
 * panel. The location comes from Robolectric's LocationManager through [PlayLocation], the internet check
 * reaches the backend stand-in through [StandInInternet].
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayLocation::class, StandInInternet::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.github.pwittchen.reactivenetwork"]
)
class LocationPanelsTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so Backend.start() runs once per
     * test.
     */
    private val backend = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by moveTo and mainScreen; PlayLocation reads the same LocationManager.
     */
    private val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))

    /**
     * simulateLocation records the fix as the last known GPS location, which is what
     * PlayLocation's getLastLocation and requestLocationUpdates hand out.
     */
    private fun moveTo(latitude: Double, longitude: Double) = locationManager.simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 10f
            time = System.currentTimeMillis()
        }
    )

    private fun mainScreen(): MainActivity {
        // Set before sign-in so PlayLocation's settings client, which reads the GPS provider's
        // state, reports location as usable.
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = signInDriver(backend, linkedMapOf("c-1" to "North Haulage"))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.map() = supportFragmentManager.findFragmentByTag(MapFragment::class.java.name) as MapFragment

    private fun MainActivity.answerPermission(result: Int) {
        // single() fails unless exactly one permission was in the last request.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(this).lastRequestedPermission.requestedPermissions.single())
        // Grants only on success, so the app's own permission check agrees with the result passed
        // below; a denial leaves it ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        onRequestPermissionsResult(shadowOf(this).lastRequestedPermission.requestCode, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(result))
    }

    @Test
    fun `refusing the location permission shows the no-location panel and granting it from there hides it`() {
        val main = mainScreen()
        val panel = main.map().binding.noLocationNotification

        main.answerPermission(PackageManager.PERMISSION_DENIED)
        idleUntil("the no-location panel") { panel.root.visibility == View.VISIBLE }
        assertEquals(app.getString(com.circlek.business.R.string.map_location_panel_no_permission), panel.notificationText.text.toString())

        // Kept by reference so the !== check below spots a new request, even though it asks for
        // the same permission.
        val asked = shadowOf(main).lastRequestedPermission
        panel.actionButton.performClick()
        idleUntil("the panel's permission request") { shadowOf(main).lastRequestedPermission !== asked }
        main.answerPermission(PackageManager.PERMISSION_GRANTED)
        idleUntil("the panel to hide") { panel.root.visibility == View.GONE }
    }

    @Test
    fun `the current location follows the device's location updates`() {
        // Granted up front so no permission request is pending when the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(59.3600, 18.0000)
        val main = mainScreen()
        fun current(): CurrentLocation {
            // Each call subscribes afresh and waits for one value or an error. A new subscription
            // is needed after each move because PlayLocation delivers a single fix per update
            // request.
            val observer = main.locationProvider.currentLocation(TriState.enabled).test()
            idleUntil("the current location") { observer.valueCount() > 0 || observer.errorCount() > 0 }
            return observer.assertNoErrors().values().single()
        }

        // CurrentLocation holds floats, so 59.3600 converts to 59.36f and compares equal.
        assertEquals(59.36f to 18.0f, current().let { it.latitude to it.longitude })
        moveTo(57.7200, 11.9400)
        assertEquals(57.72f to 11.94f, current().let { it.latitude to it.longitude })
    }

    @Test
    fun `the device's location is watched again after an earlier watch ended`() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        moveTo(59.3600, 18.0000)
        // As the main screen's module builds the location source.
        val source = LocationDataSource(PlayLocationClientImpl(app), LocationErrorMapper())
        // The second round subscribes after the first was disposed, so it checks that a new watch
        // still yields the seeded fix.
        repeat(2) {
            val watch = source.observeCurrentLocation().test()
            assertEquals(59.36f, watch.awaitCount(1).assertNoErrors().values().single().latitude)
            watch.dispose()
        }
    }

    @Test
    fun `losing the connection shows the no-internet panel and its return hides it`() {
        val panel = mainScreen().map().binding.noInternetNotification
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A null active network means no connection. Each registered callback then gets
        // onAvailable or onLost with the same network id 1.
        fun network(connected: Boolean) {
            connectivity.setActiveNetworkInfo(
                if (connected) ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
                ) else null
            )
            val wifi = ShadowNetwork.newInstance(1)
            connectivity.networkCallbacks.forEach { if (connected) it.onAvailable(wifi) else it.onLost(wifi) }
        }
        // Until the app registers a callback, network() would have no one to notify.
        idleUntil("the first connectivity answer") { connectivity.networkCallbacks.isNotEmpty() }

        network(connected = false)
        idleUntil("the no-internet panel") { panel.root.visibility == View.VISIBLE }

        network(connected = true)
        idleUntil("the panel to hide") { panel.root.visibility == View.GONE }
    }
}
