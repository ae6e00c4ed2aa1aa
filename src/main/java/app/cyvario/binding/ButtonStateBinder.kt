/*
 * Mirrors each OTP state from the view model onto the OTP form. Once bind attaches an observer,
 * every emission first shows or hides the progress frame and then sets the enabled flag on the
 * form's controls.
 */
package app.cyvario.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import login.LoginAction
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.databinding.OtpFormBinding

class ButtonStateBinder(
    private val states: LiveData<OtpVerificationViewModel.OtpState>,
    private val binding: OtpFormBinding
) : LoginAction {
    override fun bind(lifecycleOwner: LifecycleOwner) {
        states.observe(lifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: OtpVerificationViewModel.OtpState) {
        updateVisibility(state)
        updateEnabled(state)
    }
    private fun updateEnabled(state: OtpVerificationViewModel.OtpState) {
        // Verifying, resending and verified states lock the form. Any other state falls to else
        // and enables the form again.
        val enabled = when (state) {
            is OtpVerificationViewModel.OtpState.VerifyingState,
            is OtpVerificationViewModel.OtpState.ResendingState,
            is OtpVerificationViewModel.OtpState.VerifiedState -> false

            else -> true
        }
        // All four views share one flag, so they never end up partly enabled.
        binding.submitButton.isEnabled = enabled
        binding.subtitleText.isEnabled = enabled
        binding.rememberCheckBox.isEnabled = enabled
        binding.otpView.isEnabled = enabled
    }

    // The frame is only shown while a verification or resend is in progress.
    private fun updateVisibility(state: OtpVerificationViewModel.OtpState) {
        val visible = state is OtpVerificationViewModel.OtpState.VerifyingState || state is OtpVerificationViewModel.OtpState.ResendingState
        binding.frame.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
