/*
 * Shows a non-cancelable alert that asks the user to open the device's location settings.
 * showDialog builds the alert and keeps it in the dialog field so hide can dismiss it later. The
 * positive button opens the system location settings and the negative one only closes the alert.
 * Any dismissal, by either button or by hide, runs the dismissAction passed to showDialog.
 */
package brilevik

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import location2.LocationRedirectionStrings
import timber.log.Timber

class LocationRedirectionDialog(private val context: Context) : LocationRedirectionMessage {

    private var dialog: AlertDialog? = null

    private fun openLocationSettings() {
        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        try {
            context.startActivity(locationSettingsIntent)
        } catch (e: ActivityNotFoundException) {
            // The error is logged rather than thrown, so on a device with no location settings
            // activity the alert just closes.
            Timber.e(e, "No settings on device")
        }
    }

    private fun onPositiveClick(di: DialogInterface, action: Int) {
        openLocationSettings()
    }

    private fun onNegativeClick(di: DialogInterface, action: Int) {
        // Nothing to do; the dialog closes by itself
    }

    private fun onDismissed(dismissAction: () -> Unit, dlg: DialogInterface) {
        dismissAction.invoke()
    }

    override fun showDialog(dismissAction: () -> Unit) {
        // Any alert still showing is dismissed first, which also runs that older alert's own
        // dismissAction before the field is replaced.
        hide()

        dialog = AlertDialog.Builder(context)
            .setTitle(LocationRedirectionStrings.title)
            .setMessage(LocationRedirectionStrings.message)
            .setPositiveButton(LocationRedirectionStrings.settingsButton, { dialog, which ->
                onPositiveClick(dialog, which)
            })
            .setNegativeButton(LocationRedirectionStrings.cancelButton, { dialog, which ->
                onNegativeClick(dialog, which)
            })
            .setOnDismissListener { dlg ->
                onDismissed(dismissAction, dlg)
            }
            .setCancelable(false)
            .show()
    }

    override fun hide() {
        // Dismisses only when an alert exists and is showing, so calling hide with no alert, or
        // twice, does nothing.
        dialog.takeIf { it?.isShowing == true }?.dismiss()
    }
}
