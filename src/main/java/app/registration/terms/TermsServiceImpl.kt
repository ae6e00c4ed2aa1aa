/*
 * Implements TermsRepository: getClientTerms and fetchTerms subscribe to queries directly and pass
 * results to an optional callback, while the other methods build a new use case around one
 * injected query or command. getClientTerms and fetchTerms share one Disposable, so starting
 * either disposes whatever the other, or an earlier call, still has running. Each returned use
 * case keeps its own subscription, independent of this class and of other use cases.
 */
package app.registration.terms

import com.dorronex.registration.tc.core.models.ClientTerms
import io.reactivex.disposables.Disposable
import terms.AcceptedTermsFetcher
import terms.ClientTermsCallback
import terms.ClientTermsFetcher
import terms.TermsAcceptor
import terms.TermsGroupFetcher
import terms.TermsRepository
import terms.result.TermsFetchResult
import terms.result.TermsToAccept

/**
 * Two ClientTermsQuery instances are injected: clientTermsAndConditionsQuery serves
 * getClientTerms, while fetchNotAcceptedTcQuery backs the fetcher from getClientTermsFetcher.
 */
internal class TermsServiceImpl(
    private val clientTermsAndConditionsQuery: ClientTermsQuery,
    private val fetchNotAcceptedTcQuery: ClientTermsQuery,
    private val acceptTcCommand: AcceptTermsCommand,
    private val fechAcceptedTcQuery: ClientAcceptedTermsQuery,
    private val clientTermsAndConditionsInfoQuery: ClientTermsInfoQuery,
    private val revokeTcCommand: RevokeTermsCommand
) : TermsRepository {

    /**
     * Shared by getClientTerms and fetchTerms; a call to one cancels a pending call of the other.
     */
    private var disposable: Disposable? = null

    /**
     * A null callback is allowed: the request still runs and its result is dropped through the
     * safe calls.
     */
    override fun getClientTerms(callback: ClientTermsCallback?) {
        disposable?.dispose()
        disposable = clientTermsAndConditionsQuery.fetchClientTerms()
            .subscribe(
                { result -> onClientTermsSuccess(callback, result) },
                { error -> onClientTermsError(callback, error) }
            )
    }

    private fun onClientTermsSuccess(callback: ClientTermsCallback?, result: ClientTerms) {
        callback?.onSuccess(result)
    }

    private fun onClientTermsError(callback: ClientTermsCallback?, error: Throwable) {
        if (error is ClientTermsQuery.TermsException) {
            callback?.onError(error.error)
        } else callback?.onError(TermsFetchResult.TermsFetchFailed(error))
    }

    /**
     * Each call returns a new use case, so separately obtained fetchers do not cancel each other.
     */
    override fun getClientTermsFetcher(): ClientTermsFetcher {
        return FetchClientTermsUseCase(fetchNotAcceptedTcQuery)
    }

    override fun getTermsGroup(tcGroupId: String): TermsGroupFetcher {
        return RevokeTermsUseCase(tcGroupId, revokeTcCommand)
    }

    override fun getAcceptedTermsFetcher(): AcceptedTermsFetcher {
        return FetchAcceptedTermsUseCase(fechAcceptedTcQuery)
    }

    override fun acceptTerms(termsToAccept: TermsToAccept): TermsAcceptor {
        return AcceptTermsUseCase(termsToAccept, acceptTcCommand)
    }

    override fun fetchTerms(callback: ClientTermsCallback?, termsGroupIds: List<String>) {
        disposable?.dispose()
        disposable = clientTermsAndConditionsInfoQuery.fetchTermsInfo(termsGroupIds)
            .subscribe(
                { result -> onTermsInfoSuccess(callback, result) },
                { error -> onTermsInfoError(callback, error) }
            )
    }

    private fun onTermsInfoSuccess(callback: ClientTermsCallback?, result: ClientTerms) {
        callback?.onSuccess(result)
    }

    private fun onTermsInfoError(callback: ClientTermsCallback?, error: Throwable) {
        if (error is ClientTermsQuery.TermsException) {
            callback?.onError(error.error)
        } else callback?.onError(TermsFetchResult.TermsFetchFailed(error))
    }

}
