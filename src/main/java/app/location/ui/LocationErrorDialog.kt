/*
 * Shows a non-cancelable location error alert. Its positive button opens the system location
 * settings, and its negative button just closes it. The last dialog built is kept in a field, so
 * hide() and each new show() can dismiss a visible one before showing another.
 */
package app.location.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.circlek.business.R
import timber.log.Timber

class LocationErrorDialog(private val context: Context) : ErrorDialog {

    private var dialog: AlertDialog? = null

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No settings on device")
        }
    }

    private fun onSettingsClick(di: DialogInterface, i: Int) {
        openLocationSettings()
    }

    /**
     * The click does nothing itself, because the AlertDialog button already dismisses the dialog.
     */
    private fun ignoreClick(di: DialogInterface, i: Int) {
    }

    override fun hide() {
        val alert = dialog
        if (alert != null && alert.isShowing) {
            alert.dismiss()
        }
    }

    override fun show() {
        hide()
        dialog = AlertDialog.Builder(context)
            .setMessage(R.string.location_error_message)
            .setNegativeButton(R.string.cancel, ::ignoreClick)
            .setPositiveButton(R.string.location_error_settings_button, ::onSettingsClick)
            .setCancelable(false)
            .show()
    }
}
