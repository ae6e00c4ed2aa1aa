/*
 * One-off events that ask the UI to show either a company picker for a given list or a notice that
 * there are no companies.
 */
package companyselect

import account.model.Company

sealed class CompanyEvent {
    data class SelectCompany(
            val companies: List<Company>
    ) : CompanyEvent()

    object NoCompaniesEvent : CompanyEvent()
}
