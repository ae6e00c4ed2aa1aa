package app.terms2

import app.auth4.AuthRepository
import consent.TermsConditionsRefresher

/**
 * Resets the user terms state
 */
class TermsAcceptor(private val userTerms: AuthRepository) : TermsConditionsRefresher {

    /**
     * Reset here means signing out and then cancelling on the shared repository; it does not
     * accept any terms.
     */
    override fun reset() {
        userTerms.signOut()
        userTerms.cancel()
    }
}
