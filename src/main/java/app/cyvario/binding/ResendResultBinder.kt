/*
 * Routes resend-related OTP events to the support actions. A successful resend shows the phone
 * number carried by the event, exhausted attempts show a warning, and a failed resend shows an
 * error. Events of any other type do nothing here.
 */
package app.cyvario.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import login.LoginAction
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.presentation.SupportActions

class ResendResultBinder(
    private val events: LiveData<OtpVerificationViewModel.OtpEvent>,
    private val resendResultPresenter: SupportActions
) : LoginAction {
    override fun bind(lifecycleOwner: LifecycleOwner) {
        events.observe(lifecycleOwner) { handleEvent(it) }
    }

    private fun handleEvent(event: OtpVerificationViewModel.OtpEvent) {
        when (event) {
            is OtpVerificationViewModel.OtpEvent.ResendSuccess -> resendResultPresenter.showPhoneNumber(event.phoneNumber)
            is OtpVerificationViewModel.OtpEvent.AttemptsExhausted -> resendResultPresenter.showWarning()
            is OtpVerificationViewModel.OtpEvent.ResendError -> resendResultPresenter.showError()
            else -> Unit
        }
    }
}
