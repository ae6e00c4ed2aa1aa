/*
 * Supplies the company ID of the current car wash state to card-details code.
 */
package app.carwash3

import carddetails2.CompanyIdProvider

class CarWashCompanyIdProvider(
    private val viewModelProvider: CarWashViewModelProvider
) : CompanyIdProvider {
        override val companyId get() = viewModelProvider.carWashViewModel.companyId2
}
