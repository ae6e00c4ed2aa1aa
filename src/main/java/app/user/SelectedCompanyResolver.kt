/*
 * Finds the currently selected company by reading the user state from the repository and matching
 * the stored selected id against the logged-in user's companies.
 */
package app.user

import account.model.Company
import account.model.User

class SelectedCompanyResolver(
    private val userRepository: UserRepository,
    private val selectedCompanyStorage: SelectedCompanyStorage
) {

    private fun findCompany(companies: List<Company>, selectedCompanyId: String): Company? {
        return companies.find { it.companyId == selectedCompanyId }
    }

    private fun extractUser(currentState: UserState?): User? {
        return (currentState as? UserState.Logged)?.user
    }

    fun resolveSelectedCompany(): Company? {
        val state = userRepository.getState()
        val user = extractUser(state)

        // Returns null when no user is logged in or when no company id matches.
        return user?.let { findCompany(it.companies, selectedCompanyStorage.getSelectedCompanyId()) }
    }
}
