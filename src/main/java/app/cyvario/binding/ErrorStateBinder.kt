/*
 * Turns OTP error events into user messages. bind observes the event stream, and each event is
 * routed by its type: the mapper looks up its resources, then the message sink shows them. Any
 * other event kind is ignored here.
 */
package app.cyvario.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import login.LoginAction
import app.cyvario.contract.ErrorResourceMapper
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.presentation.MessageSink

class ErrorStateBinder(
    private val states: LiveData<OtpVerificationViewModel.OtpEvent>,
    private val errorPresenter: MessageSink,
    private val errorDictionary: ErrorResourceMapper
) : LoginAction {
    override fun bind(lifecycleOwner: LifecycleOwner) {
        states.observe(lifecycleOwner) { handleState(it) }
    }

    private fun handleState(event: OtpVerificationViewModel.OtpEvent) {
        when (event) {
            is OtpVerificationViewModel.OtpEvent.VerificationError -> {
                // A verification error is shown with only the single resource that getIconRes
                // returns for it.
                val errorIconAndResponse = event.error
                    .let(errorDictionary::getIconRes)
                errorPresenter.showMessage(errorIconAndResponse)
            }

            is OtpVerificationViewModel.OtpEvent.CriticalError -> {
                // CriticalError needs both a title and a message resource.
                val errorTitleRes = errorDictionary.getTitleRes(event.error)
                val errorMessageRes = errorDictionary.getMessageRes(event.error)
                // The title and the message are both looked up from the same error before one
                // combined message is shown.
                errorPresenter.showMessageWithTitle(errorTitleRes, errorMessageRes)
            }

            else -> {}
        }
    }
}
