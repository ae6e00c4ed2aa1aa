/*
 * Clears the stored company selection whenever a sign-in change reports the user signed out; a
 * signed-in report does nothing.
 */
package app.startup2

import app.user.SelectedCompanyStorage
import app.auth5.TokenService

class CompanySelectionCleaner(authClient: TokenService,
                              private val selectedCompanyStorage: SelectedCompanyStorage
) : AuthListenerBase(authClient) {

    override fun onSignInChanged(isSignedIn: Boolean) {
        if (!isSignedIn) {
            selectedCompanyStorage.clear()
        }
    }
}
