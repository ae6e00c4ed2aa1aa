/*
 * Checks under Robolectric that the password strength widget, bound to the sign-up form, relabels
 * the strength and shows or hides the requirements list as the password text changes. The form
 * binding is inflated and set as a WelcomeActivity's content, and the widget is bound to that
 * root. The test then sets the password three times and checks the label and rules right after
 * each set, so the widget must update as soon as the text changes.
 */
package com.dorronex.business.signup

import android.view.View
import android.widget.TextView
import app.signup2.PasswordStrengthWidget
import app.signup.databinding.SignupFormBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign-up (area A07): the account form's password policy, as its strength widget shows it while the driver types. */
@RunWith(RobolectricTestRunner::class)
class PasswordStrengthTest {

    @Test
    fun `a short password is weak with the rules listed, a long one without every kind of character is medium, a full one strong`() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The account form as CreateAccountFragment inflates it (its binding, through the sign-up binder mapper).
        val form = SignupFormBinding.inflate(activity.layoutInflater).root
        activity.setContentView(form)
        PasswordStrengthWidget(form).bind()
        val password = form.findViewById<TextView>(SignupViewIds.passwordInput)
        val label = form.findViewById<TextView>(SignupViewIds.passwordStrengthLabel)
        val rules = form.findViewById<TextView>(SignupViewIds.passwordRequirements)
        password.requestFocus()

        // Three characters with upper case, lower case and a digit still rate weak, so length
        // decides here; the rules list stays visible and includes the upper-case rule.
        password.text = "Ab1"
        assertEquals("Password strength: weak", label.text.toString())
        assertEquals(View.VISIBLE, rules.visibility)
        assertTrue(rules.text.contains("an upper-case letter"))

        password.text = "abcdefgh1"
        assertEquals("Password strength: medium", label.text.toString())

        password.text = "Abcdefgh1"
        assertEquals("Password strength: strong", label.text.toString())
        assertEquals(View.GONE, rules.visibility)
    }
}
