/*
 * Shows a two-button dialog under one fixed tag. It first removes any dialog already under that
 * tag, then passes its result to the target fragment with the request's code.
 */
package dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.shared.DialogDefaults
import com.dorronex.rescommons.dialogs.twoactions.TwoActionsDialogFragment

private const val DIALOG_TAG = "TwoActionsDialogFragment"

class TwoActionsDialogLauncher(
    private val targetFragment: Fragment?,
    private val fragmentManager: FragmentManager
) {

    fun show(request: LaunchRequest) {
        // Removing the old dialog first means a repeated call replaces it rather than stacking a
        // second one under the same tag.
        val previousDialog = fragmentManager.findFragmentByTag(DIALOG_TAG)
        if (previousDialog != null) {
            fragmentManager.beginTransaction().remove(previousDialog).commit()
        }

        TwoActionsDialogFragment.FACTORY.newInstance(
            title = request.title,
            message = request.message,
            positiveButtonTextRes = request.positiveButtonTextRes,
            negativeButtonTextRes = request.negativeButtonTextRes
        ).apply {
            // The request code lets the target fragment tell this dialog's result apart from
            // others; the target may be null.
            setTargetFragment(this@TwoActionsDialogLauncher.targetFragment, request.requestCode)
            isCancelable = request.isCancelable
        }.show(fragmentManager, DIALOG_TAG)
    }

    data class LaunchRequest(
        val requestCode: Int,
        @StringRes val title: Int? = null,
        @StringRes val message: Int? = null,
        @StringRes val positiveButtonTextRes: Int,
        @StringRes val negativeButtonTextRes: Int? = DialogDefaults.DEFAULT_NEGATIVE_BUTTON_TEXT,
        val isCancelable: Boolean
    )
}
