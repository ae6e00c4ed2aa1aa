/*
 * Declares showing a message dialog by string resource, with an optional title.
 */
package app.alertdialog

import androidx.annotation.StringRes

interface MessageDialogContract {

    fun show(@StringRes messageId: Int, @StringRes titleId: Int? = null)
}
