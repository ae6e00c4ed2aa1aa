/*
 * Opens OTP verification with the session id, masked phone number and remaining send attempts
 * whenever the observed state is OtpVerificationRequired; other states are ignored.
 */
package signup.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.cyvario.presentation.OtpNavigator
import login.LoginAction
import login.AuthState

internal class OtpVerificationObserver(
    private val events: LiveData<AuthState>,
    private val otpVerificationLauncher: OtpNavigator
) : LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        // Only the latest state is delivered, and only while the owner is started, so a required
        // state replaced before then opens nothing.
        events.observe(lifecycleOwner, Observer(::handleEvent))
    }

    private fun handleEvent(state: AuthState) {
        when (state) {
            is AuthState.OtpVerificationRequired -> {
                otpVerificationLauncher.openOtpVerification(
                    state.sessionId,
                    state.maskedPhoneNumber,
                    state.otpSendAttemptsLeft
                )
            }
            else -> {
                /* do nothing */
            }
        }
    }

}
