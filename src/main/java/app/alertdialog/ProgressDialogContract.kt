/*
 * Declares one parameterless show() call for presenting a dialog.
 */
package app.alertdialog

interface ProgressDialogContract {

    fun show()
}
