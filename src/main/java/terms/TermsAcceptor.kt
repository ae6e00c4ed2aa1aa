/*
 * Starts a terms acceptance and reports its outcome through a TermsAcceptCallback.
 */
package terms

interface TermsAcceptor {
    fun acceptTerms(callback: TermsAcceptCallback)
}
