/*
 * Shows the no-company dialog through the given FragmentManager. It reuses a fragment already
 * registered under its tag, and otherwise creates a new dialog that cannot be cancelled.
 */
package app.nocompany

import androidx.fragment.app.FragmentManager
import com.dorronex.business.map.companies.nocompany.NoCompanyDialog

class NoCompanyDialogController(private val fragmentManager: FragmentManager) {

    fun showNoCompanyDialog() {
        // Looking up by tag first means repeated calls re-show the existing dialog instead of
        // stacking a second one.
        val dialog = fragmentManager.findFragmentByTag(NO_COMPANY_DIALOG_TAG)
        if (dialog != null) {
            fragmentManager.beginTransaction().show(dialog).commit()
        } else {
            NoCompanyDialog.create().apply {
                // Without this, a back press or an outside touch could dismiss the dialog.
                isCancelable = false
                show(this@NoCompanyDialogController.fragmentManager, NO_COMPANY_DIALOG_TAG)
            }
        }
    }

    companion object {
        private const val NO_COMPANY_DIALOG_TAG = "NoCompanyDialog"
    }
}
