package app.di.map

import account.model.Company
import androidx.fragment.app.FragmentManager
import com.dorronex.business.map.companies.selection.SelectCompanyDialog

/**
 * Launcher for showing the company selection dialog.
 */
class CompanySelectionDialogLauncher(private val fragmentManager: FragmentManager) {
    
    /**
     * Shows the company selection dialog with the provided list of companies.
     * First removes any existing dialog instance to avoid duplicates.
     */
    fun showCompanies(companies: List<Company>) {
        // Check if the dialog is already added and remove it first
        val existingDialog = fragmentManager.findFragmentByTag("SelectCompanyDialog")
        // commit() is asynchronous, and show() commits its own transaction after this one. The
        // removal therefore runs first, and only one dialog stays under the tag.
        if (existingDialog != null) {
            // The tag must stay identical to the one passed to show() below.
            fragmentManager.beginTransaction().remove(existingDialog).commit()
        }
        
        // Create and show the new dialog
        val dialog = SelectCompanyDialog.newInstance(ArrayList(companies))
        
        // Prevent the user from cancelling the dialog
        dialog.isCancelable = false
        
        // Show the dialog
        dialog.show(fragmentManager, "SelectCompanyDialog")
    }
}
