/*
 * Resets the user terms state by calling signOut and then cancel on the repository, in that order.
 */
package app.terms2

import app.auth4.AuthRepository
import terms.TermsConditionsRefresher

/**
 * Resets the user terms state
 */
class TermsAcceptor(private val userTerms: AuthRepository) : TermsConditionsRefresher {

    override fun refresh() {
        userTerms.signOut()
        userTerms.cancel()
    }
}
