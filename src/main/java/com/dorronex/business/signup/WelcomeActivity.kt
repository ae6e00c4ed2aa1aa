/*
 * Shows the welcome screen, collects the ViewModel's state to open onboarding, and offers login
 * and sign-up buttons that start those screens for a result. A result from one of those screens
 * can open the other in its place. A flag saved in the instance state keeps onboarding from being
 * launched twice for the same state across recreation.
 */
package com.dorronex.business.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorronex.business.login.ui.login.LoginActivity
import com.dorronex.business.onboarding.ui.OnboardingActivity
import com.dorronex.business.signup.ui.SignUpActivity
import app.databinding.WelcomeActivityBinding
import kotlinx.coroutines.launch
import onboarding.model.OnboardingStep

class WelcomeActivity : SignupActivityBase() {

    companion object Navigator {
        fun createIntent(context: Context) = Intent(context, WelcomeActivity::class.java)

        private const val KEY_ONBOARDING_STARTED = "onboarding_started"
    }

    /**
     * Mirrors the last shouldShowOnboarding value collected, so onboarding starts only when that
     * value changes from false to true.
     */
    private var onboardingStarted = false

    /**
     * The binding is inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { WelcomeActivityBinding.inflate(LayoutInflater.from(this)) }

    val viewModel: WelcomeViewModel by viewModels()

    private fun startOnboarding() {
        startActivity(OnboardingActivity.createIntent(this, OnboardingStep.GET_STARTED))
    }

    private fun onLoginClick(activity: WelcomeActivity, view: View) {
        activity.startActivityForResult(LoginActivity.createIntent(activity), 231)
    }

    private fun onSignUpClick(activity: WelcomeActivity, view: View) {
        activity.startActivityForResult(SignUpActivity.createIntent(activity), 229)
    }

    /**
     * Request code 229 is used for sign-up and 231 for login. Sign-up returning 230 opens login,
     * and login returning 232 opens sign-up. Every other combination goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 229 && resultCode == 230 ->
                startActivityForResult(LoginActivity.createIntent(this@WelcomeActivity), 231)
            requestCode == 231 && resultCode == 232 ->
                startActivityForResult(SignUpActivity.createIntent(this@WelcomeActivity), 229)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle on first launch leaves the flag false, so a true state at that point
        // starts onboarding.
        onboardingStarted = savedInstanceState?.getBoolean(KEY_ONBOARDING_STARTED) ?: false

        // StateFlow hands each new collector its current value. The saved flag keeps a recreated
        // activity sharing the retained ViewModel from starting onboarding again for the same state.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state.shouldShowOnboarding && !onboardingStarted) {
                    startOnboarding()
                }
                // Storing the collected value rather than a fixed true lets a later false re-arm
                // the check, so a following true starts onboarding again.
                onboardingStarted = state.shouldShowOnboarding
            }
        }

        setContentView(binding.root)

        binding.loginButton.setOnClickListener { onLoginClick(this, it) }
        binding.signUpButton.setOnClickListener { onSignUpClick(this, it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ONBOARDING_STARTED, onboardingStarted)
    }
}
