/*
 * Shows a one-action message dialog; its launcher is built lazily, at first show, from the
 * fragment's parent fragment manager.
 */
package app.alertdialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dialog.OneActionDialogLauncher

class MessageDialogPresenter(fragment: Fragment) : MessageDialogContract {

    private val lazyDialog : Lazy<OneActionDialogLauncher> =
        lazy {
            val childFragmentManager = fragment.parentFragmentManager
            OneActionDialogLauncher(fragment, childFragmentManager)
        }

    private val dialog : OneActionDialogLauncher
        get() = lazyDialog.value

    /**
     * Each call reuses request code 1 and lets a tap outside cancel the dialog.
     */
    override fun show(@StringRes messageId: Int, titleId: Int?) =
        dialog.show(
            requestCode = 1,
            title = titleId,
            message = messageId,
            cancelableOnTouchOutside = true
        )
}
