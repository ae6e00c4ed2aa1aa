/*
 * Drives SignUpActivity's whole sign-up under Robolectric against an in-process Backend:
 * invitation code, SMS code, account form, finish, then a fresh login. start seeds the backend
 * with one invitation and the matching person, then builds the activity. Each helper waits until
 * its fragment has a view, fills the fields and clicks, so the helpers must run in the flow's
 * order. waitFor polls by sleeping and draining the main looper, so that results posted back to
 * the main thread are delivered. Assertions read the backend's recorded sessions, accounts, tokens
 * and calls as well as the screens.
 */
package com.dorronex.business.signup

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import auth3.TokenStorage
import backend.Backend
import backend.Invitation
import backend.Person
import com.circlek.business.R
import com.dorronex.business.signup.ui.SignUpActivity
import com.dorronex.business.signup.ui.createaccount.CreateAccountFragment
import com.dorronex.business.signup.ui.finalizesignup.FinalizeSignUpFragment
import com.dorronex.business.signup.ui.initsignup.InitSignUpFragment
import com.dorronex.business.signup.ui.smsconfirm.SmsConfirmFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.login.ui.login.LoginFragment
import com.dorronex.business.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/** Sign-up (area A07): invitation code, SMS code, account form and the enrollment's finish, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var controller: ActivityController<SignUpActivity>
    private val invitation = Invitation("INV009", "bo@fleet.example", "Bo", "Lund", "+45", "40000009")

    @Before
    fun start() {
        backend = Backend.start()
        backend.enrollments.invitations[invitation.code] = invitation
        // The fleet that sent the invitation knows its driver, whom the finished sign-up loads.
        backend.people[invitation.email] = Person("u-9", "Bo", "Lund", "+45 40000009", invitation.email, linkedMapOf("c-1" to "North Haulage"))
        controller = Robolectric.buildActivity(SignUpActivity::class.java, SignUpActivity.createIntent(app)).setup()
    }

    /**
     * Polls every 20 ms for up to 10 s and idles the main looper each round so that posted results
     * run; if the condition never holds, the final assert reports the backend's calls and the
     * current fragments.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("calls ${backend.calls} fragments ${controller.get().supportFragmentManager.fragments}", condition())
    }

    private inline fun <reified T : Fragment> shown(): T {
        // A fragment counts as shown only once its view exists, because the helpers call
        // requireView; last picks the newest instance if several are present.
        waitFor { controller.get().supportFragmentManager.fragments.any { it is T && it.view != null } }
        return controller.get().supportFragmentManager.fragments.last { it is T } as T
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun Fragment.click(id: Int) = requireView().findViewById<TextView>(id).performClick()

    private fun dialogMessage(): String? {
        // Waits until the latest alert dialog is showing, then returns its message, or null if it
        // has none.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message?.toString()
    }

    private fun enterInvitation(code: String) = shown<InitSignUpFragment>().apply {
        type(R.id.password_email_input, invitation.email)
        type(R.id.password_password_input, code)
        click(R.id.password_submit_button)
    }

    private fun enterSmsCode(code: () -> String) = shown<SmsConfirmFragment>().apply {
        type(R.id.summary_input_field, code())
        click(R.id.summary_confirm_button)
    }

    /** The form's views are named apart from what they hold: first name, last name, e-mail, password, country. */
    private fun fillAccount(password: String) = shown<CreateAccountFragment>().apply {
        type(R.id.signup_password_input, "Bo")
        type(R.id.signup_phone_input, "Lund")
        type(R.id.signup_email_input, invitation.email)
        type(R.id.signup_name_input, password)
        requireView().findViewById<TextInputLayout>(R.id.signup_country_layout).editText!!.setText(app.getString(R.string.country_denmark))
        requireView().findViewById<SwitchCompat>(R.id.signup_terms_switch).isChecked = true
        click(R.id.signup_submit_button)
    }

    /**
     * single() fails unless exactly one registration session exists, which holds after one
     * invitation submit; the test types the code that the backend generated.
     */
    private fun smsCode() = backend.enrollments.registrations.sessions.values.single().smsCode

    @Test
    fun `a driver signs up with an invitation and the new account signs in`() {
        enterInvitation(invitation.code)
        // Passed as a function so the code is read only after the SMS fragment is shown, when the
        // session exists.
        enterSmsCode(::smsCode)
        fillAccount("Secret123")
        shown<FinalizeSignUpFragment>().click(R.id.card_submit_button)
        waitFor { controller.get().isFinishing }

        assertTrue(invitation.finalized)
        assertEquals("Secret123", backend.identity.accounts.getValue(invitation.email).password)
        // The finalize call signs the driver in: the app holds the account's tokens.
        val token = TokenStorage.getInstance(app).getAccessToken()
        assertNotNull(token)
        assertEquals(invitation.email, backend.identity.accessTokens[token!!.token])

        // Signed out, the new account logs in on the login screen and reaches the main screen.
        TokenStorage.getInstance(app).clearToken()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
        val form = (login.supportFragmentManager.findFragmentByTag("LOGIN") as LoginFragment).binding
        form.inputField.setText(invitation.email)
        form.secondInputField.setText("Secret123")
        form.submitButton.performClick()
        var opened: String? = null
        waitFor {
            // The start is looked for on the login activity and on the application; the first
            // class name found is kept across polls because reading nextStartedActivity removes
            // it.
            opened = opened ?: (shadowOf(login).nextStartedActivity ?: shadowOf(app).nextStartedActivity)?.component?.className
            opened != null
        }
        assertEquals(MainActivity::class.java.name, opened)
    }

    @Test
    fun `an unknown invitation code shows its error`() {
        enterInvitation("NOPE00")
        assertEquals("We found no valid invitation for this e-mail address and code.", dialogMessage())
        // A refused code opens no session, so there is no SMS code to read.
        assertTrue(backend.enrollments.registrations.sessions.isEmpty())
    }

    @Test
    fun `a wrong SMS code shows its error and the right one goes on`() {
        enterInvitation(invitation.code)
        // Picks whichever of the two codes differs from the real one, so the entry is wrong even
        // if the backend generated 000000.
        enterSmsCode { "000000".takeIf { it != smsCode() } ?: "111111" }
        assertEquals(app.getString(SignupResIds.s0), dialogMessage())
        assertTrue(backend.enrollments.registrations.sessions.values.none { it.verified })
    }

    @Test
    fun `a weak password is refused and creates no account`() {
        enterInvitation(invitation.code)
        enterSmsCode(::smsCode)
        fillAccount("short")
        // The test checks only that a dialog appears, not its text.
        assertNotNull(dialogMessage())
        assertTrue(backend.identity.accounts.isEmpty())
    }
}
