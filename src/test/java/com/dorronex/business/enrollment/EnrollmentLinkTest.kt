/*
 * Opens the payment-enrollment screen from a deep link under Robolectric and checks what it does
 * against the Backend that start creates before every test. openLink asks the package manager
 * which activity the manifest maps the link to, then builds that activity. Every test must open a
 * link first, because the view, submit and identityOpened helpers all read the activity field it
 * sets. The screen answers Backend calls asynchronously, so most checks go through waitFor, which
 * pumps the main looper until its condition holds.
 */
package com.dorronex.business.enrollment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.PaymentEnrollment
import com.circlek.business.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Payment enrollment from a link (area A08): the link, as the manifest routes it, opens the enrollment screen
 * through the app's injectors, which registers the token at the stand-in and asks for the code sent to the phone.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created fresh in start, so each test sees only its own enrollments and calls.
     */
    private lateinit var backend: Backend
    /**
     * Set only by openLink; reading it earlier throws because it is lateinit.
     */
    private lateinit var activity: FragmentActivity
    /**
     * The tests add it to the Backend when tok-7 should be known, then read back the codes the
     * Backend appends and the phoneVerified flag it sets.
     */
    private val enrollment = PaymentEnrollment("tok-7", "+45 40000007")

    @Before
    fun start() {
        backend = Backend.start()
    }

    /**
     * The token goes into the query as given, with no URL encoding.
     */
    private fun open(token: String) = openLink("/provisioning/api/v1/payment/mobile/store?registrationToken=$token")

    private fun openLink(path: String) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://b2b.fuelretail.example$path"))
        // The !! fails the test with a null pointer if no intent filter matches the link.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target) as Class<Activity>
        // setup runs create, start and resume with the link as the intent; the cast needs a
        // FragmentActivity for the fragment lookups in the tests.
        activity = Robolectric.buildActivity(type, link).setup().get() as FragmentActivity
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows 10 seconds of wall time; each round sleeps 20 ms so background work can answer,
        // then runs what it posted to the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A timeout fails here, with the Backend calls made so far in the message.
        assertTrue("calls ${backend.calls}", condition())
    }

    /**
     * A view that is in the hierarchy but not shown counts as absent, the same as a missing one.
     */
    private fun view(id: Int): View? = activity.findViewById<View>(id)?.takeIf { it.isShown }

    private fun confirmationMessage(): String {
        waitFor { view(R.id.confirmation_message) != null }
        return (view(R.id.confirmation_message) as TextView).text.toString()
    }

    private fun submit(code: String) {
        activity.findViewById<EditText>(R.id.confirmation_code_input).setText(code)
        activity.findViewById<View>(R.id.confirmation_submit).performClick()
    }

    private fun dialog(): AlertDialog {
        // Waits until Robolectric's most recent AlertDialog is showing.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    /**
     * Peeks without consuming the intent, so repeated calls return the same one; null means
     * nothing was started yet.
     */
    private fun identityOpened(): Intent? = shadowOf(activity).peekNextStartedActivity()

    @Test
    fun `the link registers its token, the code sent to the phone opens the identity connection`() {
        backend.paymentEnrollments.add(enrollment)
        open("tok-7")

        // The number +45 40000007 is masked down to its last two digits, 07.
        assertEquals("Enter the activation code that we sent to +** ******07.", confirmationMessage())
        // single fails unless the Backend has sent exactly one code by now.
        submit(enrollment.codes.single())

        waitFor { identityOpened() != null }
        assertEquals(Intent.ACTION_VIEW, identityOpened()!!.action)
        assertEquals("${backend.url}/identity/connect/tok-7", identityOpened()!!.data.toString())
        assertTrue(enrollment.phoneVerified)
    }

    @Test
    fun `an unknown token shows the error with retry, which registers it again`() {
        // No enrollment was added, so the Backend does not know tok-7 and the registration fails.
        open("tok-7")
        waitFor { view(R.id.full_screen_error_title) != null }
        assertEquals("An unexpected error occurred. Please try again.",
            (view(R.id.full_screen_error_message) as TextView).text.toString())

        // The enrollment is added only now, so reaching the code step proves that retry registers
        // the token at the Backend again.
        backend.paymentEnrollments.add(enrollment)
        view(R.id.full_screen_error_retry)!!.performClick()
        confirmationMessage()
        assertEquals(null, view(R.id.full_screen_error_title))
    }

    @Test
    fun `a short code is refused on the screen, a wrong code by the backend, and the step stays`() {
        backend.paymentEnrollments.add(enrollment)
        open("tok-7")
        confirmationMessage()

        // A three-digit code is refused before any request; the check on the calls list shows
        // this.
        submit("123")
        waitFor { view(R.id.confirmation_error) != null }
        assertEquals("The activation code is too short.", (view(R.id.confirmation_error) as TextView).text.toString())
        assertTrue(backend.calls.none { it.endsWith("verification/phone") })

        // Picks a six-digit code that cannot equal the one the Backend sent, so the Backend
        // rejects it.
        submit(if (enrollment.codes.single() == "000000") "000001" else "000000")
        assertEquals("Wrong activation code. Check the code and try again.", shadowOf(dialog()).title.toString())
        assertEquals(null, identityOpened())
        // The code input is still shown, so the screen stayed on the same step.
        assertTrue(!enrollment.phoneVerified && view(R.id.confirmation_code_input) != null)
    }

    @Test
    fun `an expired code asks to send a new one, and the new code completes the enrollment`() {
        backend.paymentEnrollments.add(enrollment)
        open("tok-7")
        confirmationMessage()
        val expired = enrollment.codes.single()
        // After this, the code already sent is no longer the last one. The Backend is expected to
        // answer it as expired, and the resend then adds a third code.
        enrollment.codes += "424242"
        // Keeps the current step fragment, so the wait below can tell when a new one replaces it.
        val step = activity.supportFragmentManager.findFragmentById(R.id.enrollment_content)

        submit(expired)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.enrollment_content).let { it != step && it?.view != null } }
        assertEquals(3, enrollment.codes.size)

        // last is the code added by the resend, not 424242.
        submit(enrollment.codes.last())
        waitFor { identityOpened() != null }
        assertEquals("${backend.url}/identity/connect/tok-7", identityOpened()!!.data.toString())
    }

    @Test
    fun `the identity's failure link shows its error, whose button closes the screen for the app's next one`() {
        // This link has no token, so no Backend call is expected; the error code arrives in the
        // query.
        openLink("/provisioning/identity/failure?error=ACCOUNT_ALREADY_USED")
        val error = dialog()
        assertEquals("Payment enrollment failed", shadowOf(error).title.toString())
        assertEquals("This account is already in use.", shadowOf(error).message.toString())

        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the screen also starts the app's next screen.
        assertTrue(activity.isFinishing && identityOpened() != null)
        assertTrue(backend.calls.isEmpty())
    }
}
