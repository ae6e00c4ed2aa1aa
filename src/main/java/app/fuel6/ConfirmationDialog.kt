/*
 * Shows a modal two-button confirmation dialog and runs the caller's action only when the positive
 * button is pressed; the negative button just dismisses it. Title, message and button labels come
 * from LocalizationStringIds.
 */
package app.fuel6

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class ConfirmationDialog(
    private val context: Context
) {

    private fun onConfirm(action: () -> Unit, di: DialogInterface, i: Int) {
        action()
    }

    private fun onCancel(di: DialogInterface, i: Int) {
        // Do nothing, dialog just hides
    }

    fun showConfirmation(action: () -> Unit) {
        // Because of setCancelable(false) below, back presses and outside taps do not dismiss the
        // dialog, so the user has to pick one of the two buttons.
        val builder = AlertDialog.Builder(context, FuelTitleResource.resId)
            .setTitle(LocalizationStringIds.confirmationTitle)
            .setMessage(LocalizationStringIds.confirmationMessage)
            .setPositiveButton(
                LocalizationStringIds.confirmationPositive
            ) { dialog, which -> onConfirm(action, dialog, which) }
            .setNegativeButton(
                LocalizationStringIds.confirmationNegative
            ) { dialog, which -> onCancel(dialog, which) }
            .setCancelable(false)

        builder.create().show()
    }
}
