package dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorronex.rescommons.dialogs.oneaction.OneActionDialogFragment

private const val DIALOG_TAG = "OneActionDialogFragment"

/** Shows a dialog with one button; the click is reported to [targetFragment] under the request code. */
open class OneActionDialogLauncher(
    private val targetFragment: Fragment?,
    private val fragmentManager: FragmentManager
) {

    fun show(
        requestCode: Int,
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        cancelableOnTouchOutside: Boolean = true
    ) {
        // As TwoActionsDialogLauncher: a dialog already shown under the tag is removed first.
        fragmentManager.findFragmentByTag(DIALOG_TAG)?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
        OneActionDialogFragment.newInstance(title, message).apply {
            setTargetFragment(targetFragment, requestCode)
            isCancelable = cancelableOnTouchOutside
        }.show(fragmentManager, DIALOG_TAG)
    }
}
