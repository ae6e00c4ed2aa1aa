/*
 * Starts a fetch of the accepted terms for the given group ids and reports through an
 * AcceptedTermsCallback.
 */
package terms

interface AcceptedTermsFetcher {
    fun fetchAccepted(callback: AcceptedTermsCallback, termsGroupIds: List<String>)
}
