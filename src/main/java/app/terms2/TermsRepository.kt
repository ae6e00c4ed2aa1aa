/*
 * Adapts a callback-based terms client into RxJava sources. Each public method returns a lazy
 * Completable or Single that makes a new client call on every subscription. A client success
 * becomes onComplete or onSuccess. A client failure is logged through Timber and emitted as a
 * ConsentException, whose message is the simple class name of the failure result. The two consent
 * fetches first load the user, whose tcCountryCode then decides which country's terms each group
 * is mapped to.
 */
package app.terms2

import com.dorronex.registration.tc.core.models.AcceptedTerms
import com.dorronex.registration.tc.core.models.ClientTerms
import com.dorronex.registration.tc.core.models.TermsGroup
import consent.model.ConsentException
import consent.model.RequiredConsent
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.Completable
import timber.log.Timber
import terms.AcceptedTermsCallback
import terms.ClientTermsCallback
import terms.TermsAcceptCallback
import terms.TermsRepository as TermsAndConditionsClient
import terms.TermsFailureCallback
import terms.result.TermsToAccept
import terms.result.AcceptTermsResult
import terms.result.RevokeTermsResult
import terms.result.TermsFetchResult
import user.terms.UserInfoProvider

/**
 * Provides proxy for terms module calls
 */
class TermsRepository(
    private val termsAndConditionsClient: TermsAndConditionsClient,
    private val fetchUserQuery: UserInfoProvider
) : DalvoTiaFragmentImpl {

    /**
     * Completes when the client's terms-group call for this id reports success, and fails with a
     * ConsentException otherwise.
     */
    override fun acceptTermsGroup(tcGroupId: String): Completable {
        return Completable.create {
            subscribeAcceptTerms(tcGroupId, it)
        }
    }

    /**
     * Sends the termsId of every consent, in list order, in a single TermsToAccept request, and
     * completes only after the client confirms. Duplicates are not removed, and an empty list is
     * still sent as an empty request.
     */
    override fun acceptConsents(consents: List<RequiredConsent>): Completable {
        return Completable.create {
            subscribeAcceptConsents(consents, it)
        }
    }

    /**
     * The user is loaded before the client is contacted. If loading the user fails, that error is
     * emitted and no terms request is made.
     */
    override fun fetchRequiredTerms(): Single<List<RequiredConsent>> {
        return fetchUserQuery.getUserInfo().flatMap { user ->
            Single.create<List<RequiredConsent>> { emitter ->
                termsAndConditionsClient.getClientTermsFetcher()
                    .fetchClientTerms(object : ClientTermsCallback {

                        override fun onError(error: TermsFetchResult) {
                            // The message carries only the failure's class name, so any details
                            // held in the result object are not kept.
                            val exception = ConsentException(error::class.java.simpleName)
                            Timber.e(exception)
                            emitter.onError(exception)
                        }

                        override fun onSuccess(clientTerms: ClientTerms) {
                            // Each returned terms group becomes exactly one RequiredConsent, in
                            // the client's order.
                            val consents = clientTerms.termsGroups.map { toConsent(it, user.tcCountryCode) }
                            emitter.onSuccess(consents)
                        }
                    })
            }
        }
    }

    /**
     * Works like fetchRequiredTerms, but the client is asked only for the given group ids.
     */
    override fun fetchConsents(termsGroupIds: List<String>): Single<List<RequiredConsent>> {
        return fetchUserQuery.getUserInfo().flatMap { user ->
            Single.create<List<RequiredConsent>> { emitter ->
                termsAndConditionsClient.fetchTerms(object : ClientTermsCallback {

                    override fun onError(error: TermsFetchResult) {
                        val exception = ConsentException(error::class.java.simpleName)
                        Timber.e(exception)
                        emitter.onError(exception)
                    }

                    override fun onSuccess(clientTerms: ClientTerms) {
                        val consents = clientTerms.termsGroups.map { toConsent(it, user.tcCountryCode) }
                        emitter.onSuccess(consents)
                    }
                }, termsGroupIds)
            }
        }
    }

    /**
     * Needs no user data, so the client is called directly on subscription.
     */
    override fun fetchAcceptedTerms(termsGroupIds: List<String>): Single<List<AcceptedTerms>> {
        return Single.create {
            subscribeFetchAccepted(termsGroupIds, it)
        }
    }

    private fun subscribeAcceptTerms(tcGroupId: String, emitter: CompletableEmitter) {
        termsAndConditionsClient.getTermsGroup(tcGroupId).fetchTermsGroups(object : TermsFailureCallback {

            override fun onError(error: RevokeTermsResult) {
                val exception = ConsentException(error::class.java.simpleName)
                Timber.e(exception)
                emitter.onError(exception)
            }

            override fun onSuccess() {
                emitter.onComplete()
            }
        })
    }

    private fun subscribeAcceptConsents(consents: List<RequiredConsent>, emitter: CompletableEmitter) {
        termsAndConditionsClient.acceptTerms(TermsToAccept(consents.map { it.termsId }))
            .acceptTerms(object : TermsAcceptCallback {
                override fun onSuccess() {
                    emitter.onComplete()
                }

                override fun onError(error: AcceptTermsResult) {
                    val exception = ConsentException(error::class.java.simpleName)
                    Timber.e(exception)
                    emitter.onError(exception)
                }
            })
    }

    private fun subscribeFetchAccepted(termsGroupIds: List<String>, emitter: SingleEmitter<List<AcceptedTerms>>) {
        termsAndConditionsClient.getAcceptedTermsFetcher().fetchAccepted(object : AcceptedTermsCallback {

            override fun onError(error: TermsFetchResult) {
                val exception = ConsentException(error::class.java.simpleName)
                Timber.e(exception)
                emitter.onError(exception)
            }

            override fun onSuccess(terms: List<AcceptedTerms>) {
                emitter.onSuccess(terms)
            }
        }, termsGroupIds)
    }

    /**
     * Picks the term keyed by the user's country code. Otherwise it falls back to the first value
     * in the group's map and logs the miss. For terms keyed "DE" and "FR" with code "PL", the
     * first entry in the map's iteration order is used. A group with an empty map makes first()
     * throw NoSuchElementException.
     */
    private fun toConsent(group: TermsGroup, countryCode: String): RequiredConsent {
        val term = group.terms[countryCode] ?: run {
            val term = group.terms.values.first()
            Timber.d("Terms for country code $countryCode not found in ${group.terms}")
            term
        }

        return RequiredConsent(
            name = group.fullName,
            termsId = term.id,
            link = term.url
        )
    }
}
