/*
 * Shows a list dialog of companies and passes the one the user taps to the injected
 * CompanySelectViewModel. newInstance stores the list in the fragment arguments, onCreate injects
 * dependencies and reads the list back, and onCreateDialog builds one item per company name in
 * list order, so a tapped position indexes straight into companies.
 */
package com.dorronex.business.map.companies.selection

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import account.model.Company
import com.circlek.business.R
import companyselect.CompanySelectViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SelectCompanyDialog : DialogFragment() {

    @Inject
    lateinit var companiesController: CompanySelectViewModel

    private lateinit var companies: List<Company>

    /**
     * pos matches the index in companies because the dialog items are built in the same order, so
     * tapping the second name (pos 1) selects companies[1].
     */
    private fun onCompanyClick(di: DialogInterface, pos: Int) {
        companiesController.selectCompany(companies[pos])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so companiesController is set before the fragment's
        // own create work runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // A missing list throws here. An empty list passes and gives a dialog with no items.
        companies = requireArguments().getParcelableArrayList<Company>(COMPANIES_ARG)
            ?: throw IllegalArgumentException("No companies to display")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.chose_company))
            .setItems(ArrayList<String>().apply {
                companies.forEach { add(it.companyName) }
            }.toTypedArray()
            ) { di, pos ->
                onCompanyClick(
                    di,
                    pos
                )
            }
            .create()
    }

    companion object {
        private const val COMPANIES_ARG = "COMPANIES"
        /**
         * The list travels in the arguments Bundle, which the fragment keeps when it is recreated,
         * so onCreate can read it again then.
         */
        fun newInstance(companies: ArrayList<Company>): SelectCompanyDialog {
            val fragment = SelectCompanyDialog()
            val args = Bundle()
            args.putParcelableArrayList(COMPANIES_ARG, companies)
            fragment.arguments = args
            return fragment
        }
    }
}
