/*
 * Shows a one-off informational alert about a selected company. Its OK button only dismisses it,
 * and no reference to the dialog is kept.
 */
package app.location.ui

import android.app.AlertDialog
import android.content.Context
import com.circlek.business.R

class CompanySelectedDialog(private val context: Context) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.payment_once_company_selected)
            .setMessage(R.string.payment_once_company_selected_description)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

}
