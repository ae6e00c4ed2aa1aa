/*
 * Connects the company selection view model to the toolbar spinner: each CompaniesState emitted
 * while the lifecycle owner is active is rendered into the spinner, and user picks flow back
 * through CompanySelectionListener to selectCompany. Rendering refills the adapter, then moves the
 * spinner to the state's selected company, so the view follows the model.
 */
package company.selection

import account.model.Company
import android.view.View
import android.widget.AdapterView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import app.databinding.MapFragmentBinding
import login.LoginAction
import companyselect.CompaniesState
import companyselect.CompanySelectViewModel

@StabilityInferred(parameters = 0)
class CompanySelectionBinder(
    private val companiesController: CompanySelectViewModel,
    private var binding: MapFragmentBinding,
    private var customAdapter: CompanyAdapter
) : LoginAction {
    private val itemSelectedListener = CompanySelectionListener(customAdapter, companiesController)
    private fun setSpinnerEnabled(enabled: Boolean) {
        binding.toolbarSpinner.spinner.isEnabled = enabled
        binding.toolbarSpinner.spinner.isClickable = enabled
    }

    private fun indexOfCompany(companies: List<Company?>, selectedCompany: Company?): Int {
        return companies.indexOf(selectedCompany)
    }

    // The listener is detached while the adapter is refilled so the update does not count as a user selection
    private fun populateCompanies(companies: List<Company>) {
        binding.toolbarSpinner.spinner.onItemSelectedListener = null
        customAdapter.setCompanies(companies)
        binding.toolbarSpinner.spinner.onItemSelectedListener = itemSelectedListener
    }

    private fun selectCompany(companies: List<Company>, selectedCompany: Company) {
        val index = indexOfCompany(companies, selectedCompany)
        // If the selected company is not in the list (matched by equality through indexOf), the
        // spinner keeps its current position.
        if (index != -1) {
            binding.toolbarSpinner.spinner.setSelection(index)
        }
    }

    private fun renderState(state: CompaniesState) {
        val companies = state.companies
        val selectedCompany = state.selectedCompany
        // The spinner is shown only with a non-empty list and a chosen company; otherwise it is
        // made invisible, which keeps its layout space.
        if (companies != null && companies.isNotEmpty() && selectedCompany != null) {
            binding.toolbarSpinner.spinner.visibility = View.VISIBLE
            // With one company the spinner still shows the name but cannot be opened or changed.
            setSpinnerEnabled(companies.size > 1)
            populateCompanies(companies)
            selectCompany(companies, selectedCompany)
        } else {
            binding.toolbarSpinner.spinner.visibility = View.INVISIBLE
        }
    }

    override fun bind(lifecycleOwner: LifecycleOwner) {
        // observe ties delivery to lifecycleOwner, so updates stop once that owner is destroyed.
        companiesController.getCompaniesState().observe(lifecycleOwner) { state ->
            renderState(
                state
            )
        }
    }

    class CompanySelectionListener(
        private val customAdapter: CompanyAdapter,
        private val companiesController: CompanySelectViewModel
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
            // Looks up the company by position through the adapter and ignores positions it cannot
            // resolve.
            val company = customAdapter.getItem(position)
            if (company != null) {
                companiesController.selectCompany(company)
            }
        }

        override fun onNothingSelected(parentView: AdapterView<*>) {}
    }
}
