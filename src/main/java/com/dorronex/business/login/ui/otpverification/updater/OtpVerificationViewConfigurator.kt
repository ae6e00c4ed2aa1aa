/*
 * Fills an OTP form's title with a message containing the phone number, makes a tap on the
 * subtitle ask the view model to resend the code, and makes submit send the entered code together
 * with the remember-me checkbox state for verification. None of this happens until the owning
 * lifecycle delivers ON_CREATE to this observer.
 */
package com.dorronex.business.login.ui.otpverification.updater

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.cyvario.databinding.OtpFormBinding
import app.bindings.LoginErrorMessages
import app.cyvario.contract.OtpVerificationViewModel

internal class OtpVerificationViewConfigurator(
    private val binding: OtpFormBinding,
    private val phoneNumber: String,
    private val controller: OtpVerificationViewModel
) : LifecycleObserver {

    private val context = binding.root.context

    private fun onResendClick(view: View) {
        controller.resendOtp()
    }

    private fun onSubmitClick(view: View) {
        // When the OTP view has no text, submit does nothing.
        binding.otpView.text?.let {
            controller.verifyOtp(it.toString(), binding.rememberCheckBox.isChecked)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        binding.titleText.text = context?.getString(LoginErrorMessages.otpVerificationMessage, phoneNumber)
        binding.subtitleText.setOnClickListener(::onResendClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
    }
}
