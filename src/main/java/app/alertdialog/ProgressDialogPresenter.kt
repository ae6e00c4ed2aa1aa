/*
 * Shows a two-action dialog with the login-error title, message and positive button, request code
 * 101, and cancelable set.
 */
package app.alertdialog

import androidx.fragment.app.Fragment
import app.bindings.LoginErrorMessages
import dialog.TwoActionsDialogLauncher

class ProgressDialogPresenter(fragment: Fragment) : ProgressDialogContract {

    /**
     * The launcher and the request are each built once, at the first show, and reused by later
     * calls, so reading the parent fragment manager waits until that first show.
     */
    private val lazyDialog: Lazy<TwoActionsDialogLauncher> =
        lazy {
            val childFragmentManager = fragment.parentFragmentManager
            TwoActionsDialogLauncher(fragment, childFragmentManager)
        }

    private val lazyConfig = lazy {
        TwoActionsDialogLauncher.LaunchRequest(
            requestCode = 101,
            title = LoginErrorMessages.dialog_title,
            message = LoginErrorMessages.dialog_message,
            positiveButtonTextRes = LoginErrorMessages.dialog_positive_button,
            isCancelable = true
        )
    }

    private val dialog: TwoActionsDialogLauncher
        get() = lazyDialog.value

    private val config: TwoActionsDialogLauncher.LaunchRequest
        get() = lazyConfig.value

    override fun show() = dialog.show(config)
}
