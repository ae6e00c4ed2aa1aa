/*
 * Shows a non-cancelable alert saying that location is off. The last dialog is kept so that
 * dismiss() can close it.
 */
package app.location.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.circlek.business.R

class LocationDisabledAlert(private val context: Context) : LocationDisabledPrompt {

    private var dialog: AlertDialog? = null

    fun dismiss() {
        val alert = dialog
        if (alert != null && alert.isShowing) {
            alert.dismiss()
        }
    }

    override fun show() {
        // Closing the previous alert first means that repeated show() calls replace it instead of
        // stacking a second one.
        dismiss()
        dialog = AlertDialog.Builder(context)
            .setTitle(R.string.location_not_enabled_title)
            .setMessage(R.string.location_not_enabled_message)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false)
            .show()
    }

}
