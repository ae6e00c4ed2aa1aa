/*
 * Runs CarWashActivity under Robolectric with Backend seeded for each test. It reads the screen by
 * walking the decor view's tree and keeping the non-empty texts of shown TextViews. Programs are
 * clicked by their content description, which is their article number. Each step waits with
 * idleUntil for a text that the next screen shows.
 */
package com.dorronex.business.carwash

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import backend.Backend
import backend.FleetCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vehicle.idleUntil

/**
 * Buying a car wash through CarWashActivity as the app's graph injects it (di/CarWashScreensModule), against the
 * backend stand-in: the card step, the station's programs, the pick and its summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class CarWashActivityTest {

    private val backend = Backend.start()

    /**
     * Lists a view and all of its descendants in pre-order.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    /**
     * isShown is false when the view or any ancestor is not visible, so texts from hidden screens
     * are left out.
     */
    private fun CarWashActivity.shown(): List<View> = window.decorView.views().filter { it.isShown }

    private fun CarWashActivity.texts() = shown().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

    @Test
    fun `a driver passes the card step, picks a program and sees its summary, and back returns to the programs`() {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false))
        // The Stay-In-Out model is why the summary must offer an unchecked stay-in or leave
        // choice.
        backend.carWash.addSite(7L, country = "SE", model = "Stay-In-Out")
        backend.carWash.addProgram(7L, "W-BASIC", "Basic", "9.50", description = "Wash and dry")
        backend.carWash.addProgram(7L, "W-PREMIUM", "Premium", "15.00")

        val intent = CarWashActivity.newIntent(RuntimeEnvironment.getApplication(), "C1", "Fleet", "7")
        val activity = Robolectric.buildActivity(CarWashActivity::class.java, intent).setup().get()
        idleUntil { "Premium" in activity.texts() }
        assertTrue("Car wash" in activity.texts())
        assertTrue("Wash and dry" in activity.texts())

        // single() fails if no shown view, or more than one, carries this description.
        activity.shown().single { it.contentDescription == "W-PREMIUM" }.performClick()
        idleUntil { "Continue" in activity.texts() }
        assertTrue("Fleet" in activity.texts())
        assertTrue("Premium" in activity.texts())
        // The summary shows only the picked program.
        assertFalse("Basic" in activity.texts())
        // Stay-In-Out: the driver chooses; nothing is checked yet.
        assertFalse(activity.shown().filterIsInstance<RadioButton>().any { it.isChecked })

        // Back from the summary returns to the program list instead of finishing the activity.
        activity.onBackPressed()
        idleUntil { "Basic" in activity.texts() }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `without the station's extras or a stored purchase the screen closes at once`() {
        // An empty company name counts as a missing extra; create() alone is enough to see the
        // activity finish.
        val intent = CarWashActivity.newIntent(RuntimeEnvironment.getApplication(), "C1", "", "7")
        val activity = Robolectric.buildActivity(CarWashActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
