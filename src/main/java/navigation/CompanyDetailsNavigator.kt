/*
 * Starts the company details screen for the given company id, building the intent via
 * CompanyDetailsActivity.createIntent with the held context.
 */
package navigation

import android.content.Context
import com.dorronex.business.company.ui.CompanyDetailsActivity

class CompanyDetailsNavigator(
    private val context: Context
) {

    fun openCompanyDetails(companyId: String) {
        context.startActivity(
            CompanyDetailsActivity.createIntent(
                context,
                companyId
            )
        )
    }
}
