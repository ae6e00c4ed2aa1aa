package com.dorronex.business.fuel

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Paying for fuel through FuelPaymentActivity as the app's graph injects it, against the backend stand-in:
 * the card step, the pump list, the unlock, the fuelling, and the ways out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class FuelPaymentActivityTest {

    private val backend = Backend.start()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(done())
    }

    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private fun FuelPaymentActivity.shown(): List<View> = window.decorView.views().filter { it.isShown }

    private fun FuelPaymentActivity.texts() = shown().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

    private fun FuelPaymentActivity.pump(id: Int) = shown().filterIsInstance<Button>().single { it.contentDescription == "$id" }

    /** The station's pumps 1 (free) and 2 (busy), and the company's card with no vehicle or odometer step; the pump list shown. */
    private fun atThePumps(): FuelPaymentActivity {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false))
        backend.fuel.addPump(7L, 1)
        backend.fuel.addPump(7L, 2, status = "BUSY")
        val intent = FuelPaymentActivity.createIntentWithStation(RuntimeEnvironment.getApplication(), 7L, "C1", "Fleet")
        val activity = Robolectric.buildActivity(FuelPaymentActivity::class.java, intent).setup().get()
        idleUntil { "Select your pump" in activity.texts() && activity.shown().any { it.contentDescription == "2" } }
        return activity
    }

    /** Presses the positive button of the shown question whose message is [message]. */
    private fun confirm(message: String) {
        fun question() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
        }
        idleUntil { question() != null }
        question()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun `a driver picks a free pump, it is reserved and unlocked, and the fuelling is followed`() {
        val activity = atThePumps()
        assertTrue("Pay for fuel" in activity.texts())
        // A busy pump can't be picked.
        assertFalse(activity.pump(2).isEnabled)
        assertTrue(activity.pump(1).isEnabled)

        activity.pump(1).performClick()
        idleUntil { "Your pump is ready" in activity.texts() }
        assertEquals("SERVICE_READY", backend.fuel.order("FUEL-1")!!.status)
        assertTrue("1" in activity.texts())

        backend.fuel.liftNozzle("FUEL-1")
        idleUntil { "Fuelling in progress" in activity.texts() }
        assertEquals("BUSY", backend.fuel.pumps(7L).first().status)
    }

    @Test
    fun `a refused reservation shows the unlock error and leaves the pump free`() {
        val activity = atThePumps()
        backend.fleet.setCard("C1", FleetCard("BLOCKED", false, false))
        activity.pump(1).performClick()
        idleUntil { "The pump could not be unlocked" in activity.texts() }
        assertEquals("AVAILABLE", backend.fuel.pumps(7L).first().status)
        activity.shown().filterIsInstance<Button>().single { it.text == "Close" }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `stopping the pump during fuelling completes what was poured, and leaving closes the screen`() {
        val activity = atThePumps()
        activity.pump(1).performClick()
        idleUntil { "Your pump is ready" in activity.texts() }
        backend.fuel.liftNozzle("FUEL-1")
        backend.fuel.pour("FUEL-1", "10")

        activity.shown().filterIsInstance<Button>().single { it.text == "Stop the pump" }.performClick()
        confirm("The pump stops and you pay for what was poured.")
        idleUntil { backend.fuel.order("FUEL-1")!!.status == "SERVICE_COMPLETED" }

        // Back during fuelling asks before leaving; leaving drops the stored process and closes the screen.
        activity.onBackPressed()
        confirm("The payment is closed on this phone.")
        idleUntil { activity.isFinishing }
    }
}
