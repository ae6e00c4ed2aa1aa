/*
 * Runs FuelPaymentActivity under Robolectric on a tall 400 by 1200 dp screen, against a Backend
 * that the tests set up and then drive. Driving means lifting nozzles, pouring, hanging up and
 * financing orders so the screen moves on. started registers card C1 and station 7's pumps and
 * builds the activity; atThePumps and unlocked wait for later steps, so each test begins at the
 * step it needs. Screens are read as the texts of shown views, found by walking the window's view
 * tree, and idleUntil pumps the main looper until a condition holds. The feature setting is a
 * system property, so it is cleared after every test.
 */
package com.dorronex.business.fuel

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.fuel3.FuelStateStore
import app.garrimex.calculateArrangement
import backend.Backend
import backend.FleetCard
import android.app.Activity
import com.dorronex.business.main.MainActivity
import com.dorronex.business.vehicle.picker.VehiclePickerActivity
import com.google.android.material.textfield.TextInputEditText
import com.mukesh.OtpView
import features.FeatureProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vehicle.click
import vehicle.texts as composeTexts

/**
 * Paying for fuel through FuelPaymentActivity as the app's graph injects it, against the backend stand-in:
 * the card step, the pump list, the unlock, the fuelling, and the ways out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class FuelPaymentActivityTest {

    /**
     * JUnit makes one instance per test method, so every test gets its own Backend.
     */
    private val backend = Backend.start()

    @After
    fun noFeatures() {
        // System properties outlive a test, so a vehicleSelection value left behind would still be
        // set in later tests.
        System.clearProperty(FeatureProviderImpl.SETTING)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Runs work already posted to the main looper before each 25 ms sleep; the limit is 10
        // seconds of wall time.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        // A final check, so a timeout fails the test instead of returning quietly.
        assertTrue(done())
    }

    /**
     * Depth first, parent before children: a group holding two TextViews yields three views.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    /**
     * isShown also requires every ancestor to be visible, so views of hidden steps drop out even
     * though they stay in the tree.
     */
    private fun FuelPaymentActivity.shown(): List<View> = window.decorView.views().filter { it.isShown }

    /**
     * Blank texts are dropped; the tests look up whole strings in this list, so a text matches
     * only if it is exactly equal.
     */
    private fun FuelPaymentActivity.texts() = shown().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

    /**
     * Pump buttons are found by a content description equal to the pump number; single fails if no
     * shown button matches, or if more than one does.
     */
    private fun FuelPaymentActivity.pump(id: Int) = shown().filterIsInstance<Button>().single { it.contentDescription == "$id" }

    /** The station's pumps 1 (free) and 2 (busy), and the company's card (by default with no vehicle or odometer step); the activity started. */
    private fun started(card: FleetCard = FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false)): FuelPaymentActivity {
        backend.fleet.setCard("C1", card)
        backend.fuel.addPump(7L, 1)
        backend.fuel.addPump(7L, 2, status = "BUSY")
        // Station 7 and card C1 must match what the lines above registered at the Backend.
        val intent = FuelPaymentActivity.createIntentWithStation(RuntimeEnvironment.getApplication(), 7L, "C1", "Fleet")
        return Robolectric.buildActivity(FuelPaymentActivity::class.java, intent).setup().get()
    }

    /** The pump list shown. */
    private fun atThePumps(activity: FuelPaymentActivity = started()): FuelPaymentActivity {
        // Waits for pump 2's button as well as the title, so the list has actually been filled.
        idleUntil { "Select your pump" in activity.texts() && activity.shown().any { it.contentDescription == "2" } }
        return activity
    }

    /** Pump 1 picked and unlocked. */
    private fun unlocked(): FuelPaymentActivity {
        val activity = atThePumps()
        activity.pump(1).performClick()
        idleUntil { "Your pump is ready" in activity.texts() }
        return activity
    }

    /** Presses the positive button of the shown question whose message is [message]. */
    private fun confirm(message: String) {
        // Matches on the message text rather than taking the latest dialog, so a different
        // question is never pressed; lastOrNull takes the newest match.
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
        // The first order the Backend creates is FUEL-1; it is in SERVICE_READY once the pump is
        // unlocked.
        assertEquals("SERVICE_READY", backend.fuel.order("FUEL-1")!!.status)
        assertTrue("1" in activity.texts())

        // Lifting the nozzle at the Backend moves the screen on and marks the pump BUSY.
        backend.fuel.liftNozzle("FUEL-1")
        idleUntil { "Fuelling in progress" in activity.texts() }
        assertEquals("BUSY", backend.fuel.pumps(7L).first().status)
    }

    @Test
    fun `a pump list narrower than one pump still gets one column`() {
        // Per its name, this case gives a width narrower than one pump; the arrangement must still
        // give one column, not zero.
        assertEquals(1, RecyclerView(RuntimeEnvironment.getApplication()).calculateArrangement(88f, 10f).columnsCount)
    }

    @Test
    fun `a refused reservation shows the unlock error and leaves the pump free`() {
        val activity = atThePumps()
        // The card is blocked only after the list shows, so it is the reservation at the click
        // that fails, not the card step.
        backend.fleet.setCard("C1", FleetCard("BLOCKED", false, false))
        activity.pump(1).performClick()
        idleUntil { "The pump could not be unlocked" in activity.texts() }
        // pumps(7L).first() is pump 1, the first one added, and it must stay AVAILABLE.
        assertEquals("AVAILABLE", backend.fuel.pumps(7L).first().status)
        activity.shown().filterIsInstance<Button>().single { it.text == "Close" }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `stopping the pump during fuelling completes what was poured and waits for its receipt, which back leaves`() {
        val activity = unlocked()
        backend.fuel.liftNozzle("FUEL-1")
        // Ten litres are poured before the stop, so the order ends SERVICE_COMPLETED rather than
        // CANCELLED as when nothing is poured.
        backend.fuel.pour("FUEL-1", "10")

        activity.shown().filterIsInstance<Button>().single { it.text == "Stop the pump" }.performClick()
        confirm("The pump stops and you pay for what was poured.")
        // The order state at the Backend and the waiting text must both hold at once.
        idleUntil { backend.fuel.order("FUEL-1")!!.status == "SERVICE_COMPLETED" && "Waiting for the receipt…" in activity.texts() }

        // Back while waiting for the receipt finishes at once, with no question.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `back during fuelling asks before leaving, and leaving closes the screen`() {
        val activity = unlocked()
        backend.fuel.liftNozzle("FUEL-1")
        idleUntil { "Fuelling in progress" in activity.texts() }

        activity.onBackPressed()
        // During fuelling, back only asks; the activity finishes after the positive button is
        // pressed.
        confirm("The payment is closed on this phone.")
        idleUntil { activity.isFinishing }
    }

    @Test
    fun `a financed fuelling shows its receipt with what the backend recorded, and Close ends the payment`() {
        val activity = unlocked()
        backend.fuel.liftNozzle("FUEL-1")
        backend.fuel.pour("FUEL-1", "20")
        backend.fuel.hangUp("FUEL-1")
        idleUntil { "Waiting for the receipt…" in activity.texts() }
        // The order is financed only after the waiting text shows, so the test sees both states in
        // turn.
        backend.fuel.finance("FUEL-1")

        idleUntil { "Payment completed" in activity.texts() }
        assertFalse("Waiting for the receipt…" in activity.texts())
        val texts = activity.texts()
        assertTrue(texts.toString(), "Order FUEL-1" in texts)
        assertTrue(texts.toString(), "Diesel, pump 1" in texts)
        // 20 l at 1.659 a litre: 33.18 before and after discount.
        assertTrue(texts.toString(), texts.any { it.startsWith("20") && "1.659" in it })
        assertEquals(texts.toString(), 2, texts.count { "33.18" in it })
        assertTrue("Total" in texts)

        activity.shown().filterIsInstance<Button>().single { it.text == "Close" }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a pump stopped before anything was poured ends in a receipt with nothing charged`() {
        val activity = unlocked()
        // Nothing was lifted or poured, so the Backend records the order as CANCELLED.
        activity.shown().filterIsInstance<Button>().single { it.text == "Stop the pump" }.performClick()
        confirm("The pump stops and you pay for what was poured.")

        idleUntil { "Nothing was charged" in activity.texts() }
        assertEquals("CANCELLED", backend.fuel.order("FUEL-1")!!.status)
        assertFalse("Payment completed" in activity.texts())
    }

    @Test
    fun `a card that asks for the odometer takes it before the pumps, and the order carries it`() {
        val activity = started(FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = true))
        idleUntil { "Odometer reading" in activity.texts() }
        // The odometer digits typed here reach the order as the number 48213.
        activity.shown().filterIsInstance<OtpView>().single().setText("48213")
        activity.shown().filterIsInstance<Button>().single { it.text == "Continue" }.performClick()

        // Passing this activity makes atThePumps wait on it instead of starting a new one.
        atThePumps(activity).pump(1).performClick()
        idleUntil { "Your pump is ready" in activity.texts() }
        assertEquals(48213, backend.fuel.order("FUEL-1")!!.odometer)
    }

    @Test
    fun `a card that asks for the vehicle offers the last used one, the picker changes it, and the order carries the confirmed one`() {
        // Turns on the vehicleSelection feature; noFeatures clears it after the test.
        System.setProperty(FeatureProviderImpl.SETTING, "vehicleSelection")
        val tesla = backend.fleet.addVehicle("C1", "Tesla", "AB 102")
        val audi = backend.fleet.addVehicle("C1", "Audi", "AB 103")
        // Marks the first vehicle as last used, which the step then offers.
        backend.fleet.useVehicle("C1", tesla.vehicleId)
        val activity = started(FleetCard("ACTIVE", vehicleStepMandatory = true, odometerStepMandatory = false))
        // This step is read with vehicle.texts and clicked with vehicle.click, not with the
        // view-tree helpers.
        idleUntil { "Tesla" in activity.composeTexts() }
        assertTrue("Which vehicle are you fuelling?" in activity.composeTexts())

        // "Change" opens the company's picker, whose choice comes back to the step.
        activity.click("Change")
        // Robolectric records the started-for-result intent without launching it, so the test
        // builds the picker itself from that intent.
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(VehiclePickerActivity::class.java, pickerIntent).setup().get()
        idleUntil { "Audi" in picker.composeTexts() }
        picker.click("Audi")
        idleUntil { picker.isFinishing }
        // Delivers the picker's result intent to the fuel screen, as the system does when the
        // picker returns.
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idleUntil { "Audi" in activity.composeTexts() }

        activity.click("CONTINUE")
        atThePumps(activity).pump(1).performClick()
        idleUntil { "Your pump is ready" in activity.texts() }
        // The confirmed vehicle becomes C1's last used one at the Backend, and the order carries
        // its businessVehicleId as text.
        assertEquals(audi, backend.fleet.lastUsed("C1"))
        assertEquals("${audi.businessVehicleId}", backend.fuel.order("FUEL-1")!!.vehicleId)
    }

    @Test
    fun `a company without vehicles is asked for the vehicle id, which the order carries`() {
        System.setProperty(FeatureProviderImpl.SETTING, "vehicleSelection")
        val activity = started(FleetCard("ACTIVE", vehicleStepMandatory = true, odometerStepMandatory = false))
        // No vehicles were added for C1, so the step asks for an id typed by hand.
        idleUntil { "Enter vehicle ID" in activity.texts() }
        activity.shown().filterIsInstance<TextInputEditText>().single().setText("TRUCK-9")
        activity.shown().filterIsInstance<Button>().single { it.text == "Continue" }.performClick()

        atThePumps(activity).pump(1).performClick()
        idleUntil { "Your pump is ready" in activity.texts() }
        assertEquals("TRUCK-9", backend.fuel.order("FUEL-1")!!.vehicleId)
    }

    @Test
    fun `a company without a fuel card is stopped at the card step with its error, and Close ends the payment`() {
        // Card C2 is never registered with the Backend fleet, and that is what the card step
        // reports.
        backend.fuel.addPump(7L, 1)
        val intent = FuelPaymentActivity.createIntentWithStation(RuntimeEnvironment.getApplication(), 7L, "C2", "Other fleet")
        val activity = Robolectric.buildActivity(FuelPaymentActivity::class.java, intent).setup().get()
        idleUntil { "No card found" in activity.texts() }
        assertTrue("Your company has no fuel card for this payment." in activity.texts())
        // No pump button is shown, so the flow stopped before the pump list.
        assertFalse(activity.shown().any { it.contentDescription == "1" })
        activity.shown().filterIsInstance<Button>().single { it.text == "Close" }.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Opens the main screen as a new start of the app does; returns the fuel payment that it resumes, if any. */
    private fun resumedFromMain(): android.content.Intent? {
        val app = RuntimeEnvironment.getApplication()
        // Drains intents recorded earlier, so only what the main screen starts is searched.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Only create runs; that is enough for the main screen to start the open payment.
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).create()
        // Reads started intents until one targets FuelPaymentActivity; returns null if the queue
        // runs out first.
        return generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == FuelPaymentActivity::class.java.name }
    }

    @Test
    fun `a fuelling interrupted by a restart resumes from the main screen and carries on to its receipt`() {
        val activity = unlocked()
        backend.fuel.liftNozzle("FUEL-1")
        idleUntil { "Fuelling in progress" in activity.texts() }
        // The app's process ends mid-fuelling: the screen is gone, the payment was not closed.
        activity.viewModelStore.clear()
        // Another store over the process file reads the open payment.
        assertNotNull(FuelStateStore(activity).getState())

        // The !! fails the test if the main screen started no fuel payment.
        val resumed = Robolectric.buildActivity(FuelPaymentActivity::class.java, resumedFromMain()!!).setup().get()
        idleUntil { "Fuelling in progress" in resumed.texts() }
        backend.fuel.pour("FUEL-1", "20")
        backend.fuel.hangUp("FUEL-1")
        backend.fuel.finance("FUEL-1")
        idleUntil { "Payment completed" in resumed.texts() }
        assertTrue("Order FUEL-1" in resumed.texts())

        // A financed payment is closed: the next start resumes nothing.
        assertNull(resumedFromMain())
    }
}
