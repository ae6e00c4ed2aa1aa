/*
 * Drives CarWashActivity from the program list to the summary and on to the purchase screen
 * through purchaseScreen. The tests then check bay choice, starting, completion, refusal and
 * cancellation by tapping views and watching Backend's order and bay state. Views are found by
 * their exact shown text, and a bay row is the parent of its number text. Waits use idleUntil on
 * screen texts or order status, because the screen only changes after its backend calls.
 */
package com.dorronex.business.carwash.purchase

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.carwash3.LayoutIds
import app.resource.CarWashIds
import backend.Backend
import backend.FleetCard
import com.dorronex.business.carwash.CarWashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import vehicle.idleUntil

/**
 * The purchase screen (CarWashPurchaseFragment, injected by di/CarWashScreensModule over carwash/di2
 * CarWashPurchaseModule) as a driver reaches it from the summary of CarWashActivity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class CarWashPurchaseScreenTest {

    private val backend = Backend.start()

    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private fun CarWashActivity.shown(): List<View> = window.decorView.views().filter { it.isShown }

    private fun CarWashActivity.texts() = shown().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

    /**
     * Fails when the text is not shown or is shown more than once, as with a bay number that
     * appears twice.
     */
    private fun CarWashActivity.shownText(text: String) = shown().filterIsInstance<TextView>().single { it.text.toString() == text }

    /** A wash bay's row in the list (its number is a text inside the clickable row). */
    private fun CarWashActivity.bay(number: String) = shownText(number).parent as View

    /** The program, the summary with the driver's choice, then Continue to the purchase. */
    private fun purchaseScreen(bays: Int, taken: Int? = null, card: String = "ACTIVE", choice: String = "I stay in the car"): CarWashActivity {
        backend.fleet.setCard("C1", FleetCard("ACTIVE", vehicleStepMandatory = false, odometerStepMandatory = false))
        backend.carWash.addSite(7L)
        // addProgram returns the program, whose bay with number taken is marked unavailable. A
        // null taken matches no bay, so all bays stay free.
        backend.carWash.addProgram(7L, "W-BASIC", "Basic", "9.50", bays = bays).bays.find { it.number == taken }?.available = false
        val intent = CarWashActivity.newIntent(RuntimeEnvironment.getApplication(), "C1", "Fleet", "7")
        val activity = Robolectric.buildActivity(CarWashActivity::class.java, intent).setup().get()
        idleUntil { "Basic" in activity.texts() }
        activity.shown().single { it.contentDescription == "W-BASIC" }.performClick()
        idleUntil { "Continue" in activity.texts() }
        // The driver's stay-in or leave choice has to be made on the summary before Continue.
        activity.shownText(choice).performClick()
        // The card as it stands when the order is paid (the card step before needs it active).
        backend.fleet.setCard("C1", FleetCard(card, vehicleStepMandatory = false, odometerStepMandatory = false))
        activity.shownText("Continue").performClick()
        return activity
    }

    @Test
    fun `a driver who leaves the car continues from the summary, picks a bay, starts the wash and gets the receipt`() {
        val activity = purchaseScreen(bays = 2, choice = "I leave the car")
        // The screen is ready once Start wash and the bay numbered 2 are both shown.
        idleUntil { "Start wash" in activity.texts() && "2" in activity.texts() }
        assertEquals("RESERVED", backend.carWash.order("WASH-1")!!.status)
        assertFalse(backend.carWash.order("WASH-1")!!.stayIn)
        assertTrue("Do not stay in the car." in activity.texts())
        val start = activity.shownText("Start wash")
        // With two bays, Start wash stays disabled until a bay is picked.
        assertFalse(start.isEnabled)

        activity.bay("2").performClick()
        idleUntil { start.isEnabled }
        start.performClick()
        idleUntil { backend.carWash.order("WASH-1")!!.status == "SERVICE_IN_USE" }
        // Index 1 is the second bay, the one picked; starting the wash marks it unavailable.
        assertTrue(backend.carWash.site(7L)!!.programs[0].bays[1].available.not())
        idleUntil { "Wash in progress" in activity.texts() }

        backend.carWash.finish("WASH-1")
        idleUntil { "Done" in activity.texts() }
        assertTrue("Car wash completed" in activity.texts())
        assertTrue("Basic" in activity.texts())
        // The receipt shows the order id along with the program name.
        assertTrue("WASH-1" in activity.texts())
    }

    @Test
    fun `a taken bay cannot be picked, and a single free bay starts without a pick`() {
        val multi = purchaseScreen(bays = 2, taken = 1)
        idleUntil { "2" in multi.texts() && "1" in multi.texts() }
        multi.bay("1").performClick()
        // Runs the click's pending main-looper work, so the assertion sees the settled state
        // rather than the state before the click.
        ShadowLooper.idleMainLooper()
        assertFalse(multi.shownText("Start wash").isEnabled)
        // Finished before the next screen; both use the same Backend, so the next order is WASH-2.
        multi.finish()

        val single = purchaseScreen(bays = 1)
        // With a single free bay the screen reports it available, and Start wash works without a
        // pick.
        idleUntil { "Wash point available" in single.texts() }
        single.shownText("Start wash").performClick()
        idleUntil { backend.carWash.order("WASH-2")?.status == "SERVICE_IN_USE" }
        // Index 0 is the only bay; it is taken once the wash starts.
        assertFalse(backend.carWash.site(7L)!!.programs[0].bays[0].available)
    }

    @Test
    fun `a taken single bay cannot be started`() {
        val activity = purchaseScreen(bays = 1, taken = 1)
        idleUntil { "Wash point unavailable" in activity.texts() }
        // The single bay is already taken, so there is nothing to start.
        assertFalse(activity.shownText("Start wash").isEnabled)
    }

    @Test
    fun `a refused card payment shows its error, and Close leaves the car wash`() {
        // The card is expired only after the card step, so the refusal comes at payment.
        val activity = purchaseScreen(bays = 2, card = "EXPIRED")
        idleUntil { "Authorization failed" in activity.texts() }
        // The error's title stands in the title view, its message below.
        assertEquals(CarWashIds.authorization_title_text, activity.shownText("Authorization failed").id)
        // No order is created in Backend when the payment is refused.
        assertTrue(backend.carWash.order("WASH-1") == null)
        activity.shownText("Close").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `cancelling before the wash starts cancels the order, which ends with nothing charged`() {
        val activity = purchaseScreen(bays = 2)
        idleUntil { "Start wash" in activity.texts() && backend.carWash.order("WASH-1")?.status == "RESERVED" }

        // Feeds the cancel menu item to the activity as if the driver tapped it in the menu.
        activity.onOptionsItemSelected(RoboMenuItem(LayoutIds.menuCancelWash))
        idleUntil { activity.supportFragmentManager.findFragmentByTag("TwoActionsDialogFragment") != null }
        // The confirmation dialog is found by its fragment tag; its positive button confirms the
        // cancel.
        val question = activity.supportFragmentManager.findFragmentByTag("TwoActionsDialogFragment") as DialogFragment
        (question.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { backend.carWash.order("WASH-1")!!.status == "CANCELLED" }
        // The order ends in its receipt, with nothing charged.
        idleUntil { "Done" in activity.texts() }
        // A cancelled order's receipt shows a zero total.
        assertTrue("€0.00" in activity.texts())
    }
}
