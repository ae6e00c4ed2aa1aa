/*
 * Shows a message as a one-action dialog that cannot be cancelled by a touch outside it; the
 * launcher is built on first use from the fragment's parent manager.
 */
package app.session

import androidx.fragment.app.Fragment
import dialog.OneActionDialogLauncher

/**
 * Shows message dialogs on behalf of the fragment.
 */
class FragmentMessageDisplay(private val fragment: Fragment) : MessageDisplay {

    private val dialog by lazy {
        OneActionDialogLauncher(fragment, fragment.parentFragmentManager)
    }

    override fun showMessage(messageId: Int) {
        dialog.show(1, message = messageId, cancelableOnTouchOutside = false)
    }
}
