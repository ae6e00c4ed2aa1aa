/*
 * Immutable snapshot of the available companies and the one currently selected; either may be
 * null.
 */
package companyselect

import account.model.Company

data class CompaniesState(
        val companies: List<Company>? = null,
        val selectedCompany: Company? = null
)
