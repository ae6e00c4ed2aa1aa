/*
 * Starts fetching terms groups and reports success, or a RevokeTermsResult, through a
 * TermsFailureCallback.
 */
package terms

interface TermsGroupFetcher {
    fun fetchTermsGroups(callback: TermsFailureCallback)
}
