/*
 * Checks that MainActivity starts CarWashActivity only when the graph's car wash process storage
 * holds a saved state. An empty storage starts nothing. A saved CarWashState, written as JSON by
 * JacksonCarWashStateMapper, starts CarWashActivity, and building the started intent shows the
 * station's programs.
 */
package com.dorronex.business.carwash

import android.widget.TextView
import app.carwash5.CarWashStorage
import app.carwash7.JacksonCarWashStateMapper
import app.startup.StartupEntryPoint
import backend.Backend
import backend.FleetCard
import com.dorronex.business.main.MainActivity
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vehicle.idleUntil

/**
 * A car wash process that the app stored (app/carwash7 CarWashStateStorage, one for the app's graph) is resumed when
 * MainActivity opens: it starts CarWashActivity with the stored state, which carries on from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class CarWashResumeTest {

    private val backend = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same storage instance that the app's graph hands out, so what the test saves is what
     * MainActivity reads.
     */
    private val storage = EntryPoints.get(app, StartupEntryPoint::class.java).carWashProcessStorage()

    private fun openMain() = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).create().get()

    @Test
    fun `a stored car wash reopens from the main screen and carries on where it stood`() {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false))
        backend.carWash.addSite(7L)
        backend.carWash.addProgram(7L, "W-BASIC", "Basic", "9.50")

        // Cleared first, so a state left over cannot start the screen in the empty case.
        storage.clear()
        openMain()
        // A null next intent means MainActivity started no other activity.
        assertNull(shadowOf(app).nextStartedActivity)

        storage.save(JacksonCarWashStateMapper().toJson(CarWashState(companyName = "Fleet", companyId = "C1", stationId = "7")))
        // The graph's storage and a new CarWashStorage over the same Application must read the
        // same value.
        assertEquals(storage.load(), CarWashStorage(app).load())
        openMain()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CarWashActivity::class.java.name, started.component?.className)

        // Building the activity from the intent that MainActivity started carries the stored state
        // into it.
        val carWash = Robolectric.buildActivity(CarWashActivity::class.java, started).setup().get()
        idleUntil { carWash.window.decorView.let { root -> "Basic" in texts(root) } }
        assertFalse(carWash.isFinishing)
        // Cleared again so the saved process does not outlive this test.
        storage.clear()
    }

    /**
     * Unlike the other screen tests, this collects every TextView's text, shown or not.
     */
    private fun texts(view: android.view.View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
