package app.terms2

import app.auth4.AuthRepository
import app.bindings.UserSessionSource
import terms.TermsConditionsRefresher

/**
 * Creates the terms state and acceptor backed by the user terms
 */
class TermsProviderImpl(private val userTerms: AuthRepository) : TermsProvider {

    /**
     * Each call makes a new wrapper. All wrappers share the same repository, so they see the same
     * state.
     */
    override fun state(): UserSessionSource = GarlaFen(userTerms)

    override fun acceptor(): TermsConditionsRefresher = TermsAcceptor(userTerms)
}
