/*
 * Closes the flow when verification completes: each VerifiedState emission calls the callback's
 * onClose, and every other state is ignored. If VerifiedState is emitted again, onClose is called
 * again.
 */
package app.cyvario.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import login.LoginAction
import app.callbacks.StateCallback
import app.cyvario.contract.OtpVerificationViewModel

class ListenerStateBinder(
    private val states: LiveData<OtpVerificationViewModel.OtpState>,
    private val listener: StateCallback
) : LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        states.observe(lifecycleOwner) { handleState(it) }
    }

    private fun handleState(state: OtpVerificationViewModel.OtpState) {
        when (state) {
            is OtpVerificationViewModel.OtpState.VerifiedState -> listener.onClose()
            else -> {}
        }
    }
}
