/*
 * Starts fetching client terms and reports the outcome to a ClientTermsCallback.
 */
package terms

interface ClientTermsFetcher {
    fun fetchClientTerms(callback: ClientTermsCallback)
}
