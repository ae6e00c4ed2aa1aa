/*
 * Exercises the login activities under Robolectric with a Backend set up before each test. The
 * Backend holds two accounts, and only the second one has a phone. Each test builds an activity,
 * fills its form through the fragment's binding and clicks submit. It then waits with idleUntil
 * for Backend state, a dialog or a started activity. awaitDialogMessage works by count, so a
 * caller passes how many dialogs were shown before its action. logIn and startAgain cover the
 * screen opened after login and the one opened on a new start.
 */
package com.dorronex.business.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.widget.TextView
import app.bindings.LoginErrorMessages
import app.cyvario.databinding.LoginFormBinding
import app.cyvario.databinding.OtpFormBinding
import auth3.TokenStorage
import backend.Account
import backend.Backend
import backend.Person
import backend.TermsGroup
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.login.ui.login.LoginFragment
import com.dorronex.business.login.ui.otpverification.OtpVerificationActivity
import com.dorronex.business.main.MainActivity
import com.dorronex.business.signup.ui.FinalizeEnrollmentActivity
import com.dorronex.business.splash.SplashActivity
import dagger.hilt.EntryPoints
import di.SignUpEntryPoint
import enrollment.PendingEnrollmentData
import com.dorronex.business.login.ui.otpverification.OtpVerificationFragment
import com.dorronex.business.login.ui.resetpassword.ResetPasswordActivity
import com.dorronex.business.termsconditions.ui.TncActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A05's screens, started as the login screen starts them and injected by the app's graph, against the
 * backend stand-in: the log in, the password reset and the SMS-code check.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start()
        // This account has no phone set; the other account, with a phone, is the one used for the
        // SMS-code test.
        backend.identity.accounts["driver@fleet.test"] = Account("driver@fleet.test", "secret1")
        backend.identity.accounts["mfa@fleet.test"] = Account("mfa@fleet.test", "secret2", phone = "+4790012345")
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(done())
    }

    /** The message of the next dialog shown after the [shownBefore] dialogs. */
    private fun awaitDialogMessage(shownBefore: Int): String {
        idleUntil { ShadowDialog.getShownDialogs().size > shownBefore }
        // Reads the dialog at position shownBefore in the list of dialogs shown during the test,
        // not the latest one.
        return ShadowDialog.getShownDialogs()[shownBefore].findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun `reset password - a known login is sent, an unknown one shows the error`() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java,
            ResetPasswordActivity.createIntent(app, "driver@fleet.test")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("RESET_PASSWORD_FRAGMENT")!!
        // Reads a public field named binding by reflection; this throws if the fragment has no
        // such field.
        val binding = fragment.javaClass.getField("binding").get(fragment) as LoginFormBinding
        assertEquals("driver@fleet.test", binding.inputField.text.toString())

        binding.submitButton.performClick()
        // The known login gets the first dialog, at index 0, and the Backend records its reset
        // request.
        assertEquals(app.getString(LoginErrorMessages.INVALID_LOGIN_ATTEMPT), awaitDialogMessage(0))
        assertEquals(listOf("driver@fleet.test"), backend.identity.resetRequests)

        ShadowDialog.getLatestDialog().dismiss()
        binding.inputField.setText("nobody@fleet.test")
        binding.submitButton.performClick()
        // The second dialog answers the unknown login, and the request list is unchanged.
        assertEquals(app.getString(LoginErrorMessages.generalError), awaitDialogMessage(1))
        assertEquals(listOf("driver@fleet.test"), backend.identity.resetRequests)
    }

    @Test
    fun `SMS code - a wrong code shows the error, the right one closes the screen as verified`() {
        // As the password sign-in of an account with a phone leaves it: an MFA session without a code yet.
        val session = "mfa-session-1"
        // A null second value means no code has been sent for this session yet.
        backend.identity.mfaSessions[session] = "mfa@fleet.test" to null

        val controller = Robolectric.buildActivity(OtpVerificationActivity::class.java,
            OtpVerificationActivity.createIntent(app, session, "********345", 3)).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(OtpVerificationFragment.TAG)
            as OtpVerificationFragment
        val binding: OtpFormBinding = fragment.binding

        // Clicking the subtitle makes the Backend send a code, which fills the session's second
        // value.
        binding.subtitleText.performClick()
        idleUntil { backend.identity.mfaSessions[session]?.second != null }
        val code = backend.identity.mfaSessions[session]!!.second!!
        assertEquals(app.getString(LoginErrorMessages.phoneNumberMessage, "********345"), awaitDialogMessage(0))
        // Counts the dialogs so far, so the next wait reads the wrong-code dialog and not this
        // one.
        val shown = ShadowDialog.getShownDialogs().size

        binding.otpView.setText("000000")
        binding.submitButton.performClick()
        assertEquals(app.getString(LoginErrorMessages.invalidOtpError), awaitDialogMessage(shown))
        assertFalse(controller.get().isFinishing)

        binding.otpView.setText(code)
        binding.submitButton.performClick()
        idleUntil { controller.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        // Exactly one refresh token exists at the Backend, and it was issued for the account with
        // the phone.
        assertEquals("mfa@fleet.test", backend.identity.refreshTokens.values.single())
    }

    /** The driver (with a company) logs in with the right password; the activities started until one is. */
    private fun logIn(): List<Intent> {
        backend.people["driver@fleet.test"] = Person("p-1", "Ola", "Nordmann", "+4790000001",
            "driver@fleet.test", linkedMapOf("c-1" to "Fleet AS"))
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("LOGIN") as LoginFragment
        fragment.binding.inputField.setText("driver@fleet.test")
        fragment.binding.secondInputField.setText("secret1")

        fragment.binding.submitButton.performClick()

        val started = mutableListOf<Intent>()
        idleUntil {
            // Drains the intents started by the activity and by the application on every round,
            // since the next screen may be started through either.
            generateSequence { shadowOf(controller.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
                .forEach { started += it }
            // Stops at the first round that finds any started activity.
            started.isNotEmpty()
        }
        return started
    }

    /** The screen that the launcher's SplashActivity opens when the app is started again. */
    private fun startAgain(): String? {
        // Clears earlier starts, so the intent read below comes from this splash screen.
        shadowOf(app).clearNextStartedActivities()
        // Uses the package's launch intent, so the splash screen starts as the launcher would
        // start it.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Throws a null pointer if the splash screen started nothing.
        return shadowOf(app).nextStartedActivity.component?.className
    }

    @Test
    fun `log in - the right password opens the main screen, and so does the next start unless an enrollment waits`() {
        assertEquals(MainActivity::class.java.name, logIn().first().component?.className)
        // The app state's launcher starts it too: its launch mode keeps one main screen.
        val main = app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.launchMode)
        assertEquals("driver@fleet.test", backend.identity.refreshTokens.values.single())
        assertEquals(MainActivity::class.java.name, startAgain())

        // A pending enrollment saved through SignUpEntryPoint changes what the next start opens.
        EntryPoints.get(app, SignUpEntryPoint::class.java).enrollmentStore()
            .setData(PendingEnrollmentData("e-1", "driver@fleet.test"))
        assertEquals(FinalizeEnrollmentActivity::class.java.name, startAgain())
    }

    @Test
    fun `log in - terms that wait open the terms screen, and so do each token saved and each start while they wait`() {
        backend.terms.add(TermsGroup("g-use", "TOU", "Terms of use", mapOf("DK" to "v-use-dk")))
        // Assigns group g-use to client YOUR_CLIENT_ID at the Backend, so the login finds terms
        // waiting.
        backend.terms.clientGroups["YOUR_CLIENT_ID"] = mutableListOf("g-use")
        val started = logIn()
        assertEquals(TncActivity::class.java.name, started.first().component?.className)
        // While terms wait, no main screen is started at all.
        assertTrue(started.none { it.component?.className == MainActivity::class.java.name })

        // The start's terms gate: a refresh token saved while the terms wait opens the screen on top of any other.
        val tokens = TokenStorage.getInstance(app)
        // Saving back the token already stored changes no value but still triggers the terms gate.
        tokens.saveRefreshToken(tokens.getRefreshToken()!!)
        val gate = shadowOf(app).nextStartedActivity
        assertEquals(TncActivity::class.java.name, gate.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, gate.flags)
        assertEquals(TncActivity::class.java.name, startAgain())
    }
}
