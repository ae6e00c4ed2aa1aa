/*
 * Shows messages for a fragment by passing dialog requests to a launcher tied to the given
 * fragment manager and target fragment. Untitled messages are cancelable, while titled ones are
 * not and carry criticalRequestCode.
 */
package app.cyvario.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.ActionDialogLauncher

class FragmentMessenger(
    fragmentManager: FragmentManager,
    targetFragment: Fragment,
    private val criticalRequestCode: Int
) : MessageSink {

    /**
     * The launcher is built on the first show, so constructing this class creates none.
     */
    private val lazyDialog by lazy { ActionDialogLauncher(fragmentManager, targetFragment) }

    override fun showMessage(msgResId: Int) {
        lazyDialog.show(
            ActionDialogLauncher.LaunchRequest(
                isCancelable = true,
                message = msgResId
            )
        )
    }

    override fun showMessageWithTitle(titleResId: Int, msgResId: Int) {
        lazyDialog.show(
            ActionDialogLauncher.LaunchRequest(
                code = criticalRequestCode,
                isCancelable = false,
                message = msgResId,
                title = titleResId
            )
        )
    }
}
