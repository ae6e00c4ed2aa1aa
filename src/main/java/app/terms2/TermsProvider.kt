package app.terms2

import app.bindings.UserSessionSource
import terms.TermsConditionsRefresher

/**
 * Provides the user terms state source and the terms refresher
 */
interface TermsProvider {

    /**
     * Current auth state and a stream of its changes.
     */
    fun state(): UserSessionSource

    /**
     * Object whose reset clears the session held by the repository.
     */
    fun acceptor(): TermsConditionsRefresher
}
