/*
 * Checks WelcomeActivity's navigation under Robolectric: each button starts the login or sign-up
 * screen for a result, and the result codes those screens return make Welcome start the other one.
 * startedAfter isolates the intent caused by a single action, so the four checks can run one after
 * another on one activity.
 */
package com.dorronex.business.signup

import android.content.Intent
import android.os.Looper
import android.view.View
import com.circlek.business.R
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.signup.ui.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Welcome (area A06): its two buttons open login and sign-up; the screens' result codes switch between them. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private fun startedAfter(activity: WelcomeActivity, action: () -> Unit): Intent {
        val shadow = shadowOf(activity)
        // Drains the shadow's queue of earlier starts, so that the intent read afterwards comes
        // from this action alone.
        while (shadow.nextStartedActivity != null) Unit
        action()
        shadowOf(Looper.getMainLooper()).idle()
        // Read as a start for a result, because Welcome waits for these screens' result codes;
        // idling the looper first lets posted starts run.
        return shadow.nextStartedActivityForResult.intent
    }

    @Test
    fun `the buttons open login and sign-up, and each screen can hand over to the other`() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

        val login = startedAfter(activity) { activity.findViewById<View>(R.id.loginButton).performClick() }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val signUp = startedAfter(activity) { activity.findViewById<View>(R.id.signUpButton).performClick() }
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)

        // Sign-up's "log in instead" (230) opens login; login's "sign up instead" (232) opens sign-up.
        val fromSignUp = startedAfter(activity) { shadowOf(activity).receiveResult(signUp, 230, null) }
        assertEquals(LoginActivity::class.java.name, fromSignUp.component?.className)
        val fromLogin = startedAfter(activity) { shadowOf(activity).receiveResult(login, 232, null) }
        assertEquals(SignUpActivity::class.java.name, fromLogin.component?.className)
    }
}
