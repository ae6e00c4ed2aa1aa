package app.cyvario.presentation

import androidx.fragment.app.FragmentManager
import app.bindings.LoginErrorMessages
import app.dialog.ActionDialogLauncher

/**
 * Unlike FragmentMessenger, these dialogs are launched without a target fragment or request code.
 */
class FragmentSupportActions(fragmentManager: FragmentManager) : SupportActions {
    private val lazyDialog by lazy { ActionDialogLauncher(fragmentManager) }

    /**
     * The number is filled into phoneNumberMessage as a format argument rather than shown on its
     * own.
     */
    override fun showPhoneNumber(phoneNumber: String) {
        lazyDialog.show2(
            ActionDialogLauncher.LaunchRequest.build(
                messageResId = LoginErrorMessages.phoneNumberMessage,
                messageArgs = listOf(phoneNumber)
            )
        )
    }

    override fun showWarning() {
        lazyDialog.show2(
            ActionDialogLauncher.LaunchRequest.build(
                messageResId = LoginErrorMessages.warningMessage,
                titleResId = LoginErrorMessages.warningTitle
            )
        )
    }

    override fun showError() {
        lazyDialog.show2(
            ActionDialogLauncher.LaunchRequest.build(
                messageResId = LoginErrorMessages.errorMessage,
                titleResId = LoginErrorMessages.errorTitle
            )
        )
    }
}
