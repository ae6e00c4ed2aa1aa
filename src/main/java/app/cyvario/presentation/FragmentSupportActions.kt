/*
 * Shows support dialogs through a launcher on the given fragment manager, taking every message and
 * title from LoginErrorMessages.
 */
package app.cyvario.presentation

import androidx.fragment.app.FragmentManager
import app.bindings.LoginErrorMessages
import app.dialog.ActionDialogLauncher

class FragmentSupportActions(fragmentManager: FragmentManager) : SupportActions {
    /**
     * Built on first use. Unlike FragmentMessenger, it gets no target fragment, so it has no
     * fragment to report results to.
     */
    private val lazyDialog by lazy { ActionDialogLauncher(fragmentManager) }

    override fun showPhoneNumber(phoneNumber: String) {
        // The number is passed as the only entry of messageArgs, next to the phone-number message.
        // The cancelable flag and code are left at the request's defaults.
        lazyDialog.show(
            ActionDialogLauncher.LaunchRequest(
                message = LoginErrorMessages.phoneNumberMessage,
                messageArgs = arrayListOf(phoneNumber)
            )
        )
    }

    override fun showWarning() {
        lazyDialog.show(
            ActionDialogLauncher.LaunchRequest(
                message = LoginErrorMessages.warningMessage,
                title = LoginErrorMessages.warningTitle
            )
        )
    }

    override fun showError() {
        lazyDialog.show(
            ActionDialogLauncher.LaunchRequest(
                message = LoginErrorMessages.errorMessage,
                title = LoginErrorMessages.errorTitle
            )
        )
    }
}
