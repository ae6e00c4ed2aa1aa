/*
 * Shows a cancelable two-button dialog with the edit_profile title, message and positive text,
 * tagged EDIT_PROFILE_DIALOG so ProfileFragment.onActivityResult opens the DradeNor navigator when
 * the result code is 100.
 */
package com.dorronex.business.profile.ui

import dialog.TwoActionsDialogLauncher
import navigation.ShowableScreen
import resources.R

class EditProfileDialog(fragment: ProfileFragment) : ShowableScreen {

    private val dialog by lazy { TwoActionsDialogLauncher(fragment, fragment.parentFragmentManager) }

    private val config by lazy {
        TwoActionsDialogLauncher.LaunchRequest(
            requestCode = EDIT_PROFILE_DIALOG,
            title = R.string.edit_profile_title,
            message = R.string.edit_profile_message,
            positiveButtonTextRes = R.string.edit_profile_positive,
            isCancelable = true
        )
    }

    override fun show() {
        dialog.show(config)
    }
}
