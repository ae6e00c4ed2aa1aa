/*
 * Shows an alert with a single FuelStrings confirm button that back and outside taps cannot
 * dismiss, so pressing that button, which runs the caller's action, is the only way to close it.
 */
package app.fuel6

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class ConfirmDialog(private val context: Context) {
    private fun onConfirmClick(action: () -> Unit, di: DialogInterface, i: Int) {
        action()
    }

    fun showConfirmDialog(action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(FuelStrings.confirmTitle)
            .setMessage(FuelStrings.confirmMessage)
            .setPositiveButton(FuelStrings.confirmButton) { di, i -> onConfirmClick(action, di, i) }
            .setCancelable(false)
            .show()
    }
}
