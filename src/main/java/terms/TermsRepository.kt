/*
 * Entry point for terms operations, which fetches terms directly with nullable callbacks or hands
 * out fetchers and an acceptor bound to a group id or to the terms to accept.
 */
package terms

import terms.result.TermsToAccept

interface TermsRepository {
    fun fetchTerms(callback: ClientTermsCallback?, termsGroupIds: List<String>)

    fun getAcceptedTermsFetcher(): AcceptedTermsFetcher

    fun getTermsGroup(tcGroupId: String): TermsGroupFetcher

    fun getClientTermsFetcher(): ClientTermsFetcher

    fun acceptTerms(termsToAccept: TermsToAccept): TermsAcceptor

    fun getClientTerms(callback: ClientTermsCallback?)
}
