/*
 * Shows a non-cancelable dialog built from the loading layout. Its Cancel button runs the caller's
 * cancelAction. The dialog is kept so that hide() can dismiss it.
 */
package app.location.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.circlek.business.R

class LocationLoadingDialog(private val context: Context) : LoadingDialog {

    private var dialog: AlertDialog? = null

    override fun showLoading(cancelAction: () -> Unit) {
        // Dismissing any visible dialog first means that each call replaces the spinner instead of
        // stacking a second one.
        hide()
        dialog = AlertDialog.Builder(context)
            .setView(R.layout.location_loading_view)
            .setNegativeButton(R.string.cancel) { di: DialogInterface, _: Int ->
                cancelAction()
            }
            .setCancelable(false)
            .show()
    }

    override fun hide() {
        val alert = dialog
        if (alert != null && alert.isShowing) {
            alert.dismiss()
        }
    }
}
