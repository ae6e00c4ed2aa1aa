package com.dorronex.business.map

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.common.GoogleApiAvailability
import backend.Backend
import com.dorronex.business.main.MainActivity
import com.dorronex.business.profile.ui.ProfileActivity
import markers.StationMarker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's map in MainActivity, injected through the app's graph: the
 * stations of the backend stand-in reach the map as markers, and the toolbar's icon opens the profile.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {

    private val backend = Backend.start()

    /** The Play services version that the library's own manifest gives the app once merged (this build merges none). */
    private fun addPlayServicesVersion() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        info.metaData = (info.metaData ?: Bundle()).apply {
            putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = app.packageName
            applicationInfo = info
        })
    }

    private fun mapFragment(): MapFragment {
        addPlayServicesVersion()
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        return activity.supportFragmentManager.findFragmentByTag(MapFragment::class.java.name) as MapFragment
    }

    private fun awaitMarkers(fragment: MapFragment): List<StationMarker> {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment.viewModel.stations.blockingMostRecent(emptyList()).first().takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no stations reached the map")
    }

    @Test
    fun showsTheStationsOfTheAppsCountriesAsMarkers() {
        val markers = awaitMarkers(mapFragment())

        // The stand-in's valid stations in DK, NO and SE; "Nameless" (blank address) is dropped.
        assertEquals(listOf("101", "102", "103", "104", "201", "202", "301"), markers.map { it.id }.sorted())
    }

    @Test
    fun theToolbarIconOpensTheProfile() {
        val fragment = mapFragment()

        fragment.binding.toolbarSpinner.imageView.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component?.className)
    }
}
