/*
 * Shows an action dialog through ActionDialogLauncher, passing the message resource through
 * unchanged and swapping a -1 title for the signup default title.
 */
package signup2

import androidx.annotation.StringRes
import app.dialog.ActionDialogLauncher
import com.dorronex.business.signup.SignupResIds

class ActionDialogShower(private val actionDialogLauncher: ActionDialogLauncher) {

    private fun resolveTitle(@StringRes title: Int): Int {
        // Any value other than -1, including 0, is passed through unchanged.
        return if (-1 == title) SignupResIds.dialog_title_default else title
    }

    fun showDialog(@StringRes dialogMessage: Int, @StringRes title: Int) {
        actionDialogLauncher.show(
            ActionDialogLauncher.LaunchRequest(
                400,
                false,
                dialogMessage,
                title = resolveTitle(title)
            )
        )
    }
}
