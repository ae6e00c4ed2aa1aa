/*
 * Shows a two-button alert with texts from FuelStrings that the user cannot dismiss with back or
 * an outside tap, and runs the caller's action only when the positive button is pressed.
 */
package app.fuel6

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class ChoiceDialog(private val context: Context) {
    private fun onPositiveClick(action: () -> Unit, di: DialogInterface, i: Int) {
        action()
    }

    /**
     * Left empty: pressing the negative button only lets the alert dismiss itself, so no action
     * runs.
     */
    private fun onNegativeClick(di: DialogInterface, i: Int) {

    }

    fun showChoiceDialog(action: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(FuelStrings.choiceTitle)
            .setMessage(FuelStrings.choiceMessage)
            .setNegativeButton(FuelStrings.choiceNegativeButton) { di, i -> onNegativeClick(di, i) }
            .setPositiveButton(FuelStrings.choicePositiveButton) { di, i -> onPositiveClick(action, di, i) }
            .setCancelable(false)
            .show()
    }
}
