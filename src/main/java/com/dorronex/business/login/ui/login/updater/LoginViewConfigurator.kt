/*
 * Wires the login form's widgets to the view model and navigators once the observed lifecycle
 * reaches ON_CREATE. configure attaches the login, forgot-password and sign-up click handlers and
 * a GO editor action on the password field. It also adds text watchers that clear each field's
 * error as soon as its text changes. Login, whether by button or keyboard, reads both fields and
 * passes the strings to viewModel.login. The class keeps no state of its own beyond the injected
 * binding, view model and navigators, and every widget is reached through a getter on the binding.
 */
package com.dorronex.business.login.ui.login.updater

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.session.LoginNavigator
import app.session.ResetPasswordNavigator
import app.cyvario.databinding.FormContentBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import login.LoginViewModel

/**
 * Nothing is attached until an instance is registered as an observer of a lifecycle; constructing
 * it alone does nothing.
 */
internal class LoginViewConfigurator(private val binding: FormContentBinding,
                                     private val viewModel: LoginViewModel,
                                     private val resetPasswordLauncher: ResetPasswordNavigator,
                                     private val signUpLauncher: LoginNavigator) : LifecycleObserver {

    private val loginButton: AppCompatButton
        get() = binding.submitButton

    private val passwordInputField: TextInputEditText
        get() = binding.secondInputField

    /**
     * The button and the keyboard share this path, so both send the same values. Nothing is
     * validated here, and empty fields are sent as empty strings.
     */
    private fun submitLogin() {
        viewModel.login(emailInputField.text.toString(), passwordInputField.text.toString())
    }

    private val passwordInputLayout: TextInputLayout
        get() = binding.secondInputLayout

    private val emailInputLayout: TextInputLayout
        get() = binding.inputLayout

    private val emailInputField: TextInputEditText
        get() = binding.inputField

    private fun bindSignUpButton() {
        // The title text doubles as the sign-up button.
        binding.titleText.setOnClickListener(this::onSignUpClick)
    }

    private val forgotPasswordButton: AppCompatTextView get() = binding.secondaryText

    private fun onForgotPasswordClick(view: View) {
        resetPasswordLauncher.openResetPassword()
    }

    private fun onLoginClick(view: View) {
        submitLogin()
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_GO submits. Returning false for any other action leaves it to the
        // default handling, so Next, for example, still moves focus.
        val isEnterPressed = actionId == EditorInfo.IME_ACTION_GO
        if (isEnterPressed) {
            submitLogin()
        }
        return isEnterPressed
    }

    /**
     * Reads the layout from the instance passed in; the anonymous watchers pass the enclosing
     * configurator explicitly.
     */
    private fun getPasswordLayout(`this`: LoginViewConfigurator): TextInputLayout = `this`.passwordInputLayout

    private fun getEmailLayout(`this`: LoginViewConfigurator): TextInputLayout = `this`.emailInputLayout

    private fun onSignUpClick(view: View) {
        // Sign up finishes through the login navigator with a result instead of opening a screen
        // from here.
        signUpLauncher.finishWithResult()
    }

    /**
     * Listeners are set once per ON_CREATE. Registering the same instance on a second lifecycle
     * would add a second pair of text watchers, because addTextChangedListener appends rather than
     * replaces.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        forgotPasswordButton.setOnClickListener(this@LoginViewConfigurator::onForgotPasswordClick)
        loginButton.setOnClickListener(this@LoginViewConfigurator::onLoginClick)
        passwordInputField.setOnEditorActionListener(this@LoginViewConfigurator::onEditorAction)
        emailInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the email field's error, so a shown message disappears as soon
                // as the user changes the value.
                getEmailLayout(this@LoginViewConfigurator).error = null
            }
        })
        passwordInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                getPasswordLayout(this@LoginViewConfigurator).error = null
            }
        })
        bindSignUpButton()
    }
}
