/*
 * The loading, fetched-driver and error states emitted while a company driver loads.
 */
package app.company2

sealed class CompanyDetailsState {
    object LoadingState : CompanyDetailsState()
    data class Fetched(val driver: CompanyDriver) : CompanyDetailsState()
    object ErrorState : CompanyDetailsState()
}
