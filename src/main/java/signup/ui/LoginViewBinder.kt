/*
 * Mirrors each login state onto the form: it sets whether the inputs and buttons are enabled,
 * swaps visibility between the submit button and a container view, and sets field errors when
 * validation fails. The view properties are getters over the binding, so each access reads the
 * binding's current view.
 */
package signup.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.cyvario.databinding.FormContentBinding
import login.LoginAction
import com.dorronex.business.signup.SignupResIds
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import login.LoginField
import login.LoginState

internal class LoginViewBinder(
    private val context: Context,
    private val states: LiveData<LoginState>,
    private val binding: FormContentBinding
) : LoginAction {

    private val emailField: TextInputEditText get() = binding.inputField

    private val passwordField: TextInputEditText get() = binding.secondInputField

    private val loginButton: AppCompatButton get() = binding.submitButton

    private val forgotPasswordButton: AppCompatTextView get() = binding.secondaryText

    private val loadingView: FrameLayout get() = binding.container

    /**
     * Lazy, so the binding is read only on the first validation failure; only these two fields can
     * receive error text.
     */
    private val viewsByGroup by lazy {
        mapOf(
            LoginField.EmailField to this.binding.inputLayout,
            LoginField.RequiredField to this.binding.secondInputLayout
        )
    }

    override fun bind(lifecycleOwner: LifecycleOwner) {
        states.observe(lifecycleOwner, Observer { applyState(it) })
    }

    private fun applyState(state: LoginState) {
        val isFailure = state is LoginState.Failure
        // Inputs and buttons stay enabled for every state except Failure and LoggedIn.
        val enabled = !isFailure && state !is LoginState.LoggedIn
        emailField.isEnabled = enabled
        passwordField.isEnabled = enabled
        loginButton.isEnabled = enabled
        forgotPasswordButton.isEnabled = enabled
        // The submit button and the container always have opposite visibility, chosen by Failure
        // alone.
        loginButton.visibility = if (isFailure) View.INVISIBLE else View.VISIBLE
        loadingView.visibility = if (isFailure) View.VISIBLE else View.INVISIBLE

        // Errors are only set and never cleared in this class, so a field keeps its message
        // through later states.
        if (state is LoginState.ValidationFailed) showErrors(state)
    }

    private fun showErrors(state: LoginState.ValidationFailed) {
        // Each invalid field needs an entry in viewsByGroup, because the cast does not accept a
        // missing layout.
        state.invalidParams.forEach { input ->
            val layout = viewsByGroup[input.field] as TextInputLayout
            // EmailField gets the email message; RequiredField and any other field get the
            // required message.
            layout.error = context.getString(
                when (input.field) {
                    is LoginField.EmailField -> SignupResIds.EMAIL_ERROR
                    else -> SignupResIds.REQUIRED_ERROR
                }
            )
        }
    }

}
