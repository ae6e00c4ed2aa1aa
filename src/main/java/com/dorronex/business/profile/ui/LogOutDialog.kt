/*
 * Shows a cancelable, untitled two-button dialog with the log-out message, tagged LOG_OUT_DIALOG
 * so ProfileFragment.onActivityResult calls LogOutInteractor.logOut when the result code is 100.
 */
package com.dorronex.business.profile.ui

import dialog.TwoActionsDialogLauncher
import navigation.ShowableDialog
import resources.R

class LogOutDialog(fragment: ProfileFragment) : ShowableDialog {

    private val dialog by lazy { TwoActionsDialogLauncher(fragment, fragment.parentFragmentManager) }

    private val config by lazy {
        TwoActionsDialogLauncher.LaunchRequest(
            requestCode = LOG_OUT_DIALOG,
            message = R.string.log_out_message,
            positiveButtonTextRes = R.string.log_out_positive,
            isCancelable = true
        )
    }

    override fun show() {
        dialog.show(config)
    }
}
