/*
 * Fetches the current user, asks the terms API for that user's accepted terms in the given groups,
 * maps the response, and turns any failure in that chain into a ClientTermsQuery.TermsException.
 */
package app.terms

import com.dorronex.registration.tc.core.models.ClientAcceptedTerms
import com.dorronex.registration.tc.external.ckid.accepted.AcceptedTermsModel
import app.registration.terms.ClientAcceptedTermsQuery
import app.registration.terms.ClientTermsQuery
import terms.api.TermsApi
import terms.result.TermsFetchResult
import user.terms.UserInfoProvider
import mapper.Mapper
import io.reactivex.Single

class AcceptedTermsRepository(
        private val termsService: TermsApi,
        private val fetchUserQuery: UserInfoProvider,
        private val responseMapper: Mapper<ClientAcceptedTerms, List<AcceptedTermsModel>>,
        private val errorMapper: Mapper<TermsFetchResult, Throwable>
) : ClientAcceptedTermsQuery {

    /**
     * Group ids are joined with commas, so ["a","b"] is sent as "a,b"; errors from the user
     * lookup, API call or mapping all reach onErrorResumeNext.
     */
    override fun fetchAcceptedTerms(termsGroupIds: List<String>): Single<ClientAcceptedTerms> {
        return fetchUserQuery.getUserInfo()
                .flatMap { user -> termsService.getAcceptedTerms(user.userId, termsGroupIds.joinToString(separator = ",")) }
                .map { dto -> mapTerms(dto) }
                .onErrorResumeNext { error: Throwable -> Single.error(mapError(error)) }
    }

    private fun mapTerms(list: List<AcceptedTermsModel>): ClientAcceptedTerms {
        // A null mapping result becomes an InvalidResponse carrying the list's text, already
        // wrapped so mapError passes it through.
        return responseMapper.map(list) ?: throw ClientTermsQuery.TermsException(TermsFetchResult.InvalidResponse(list.toString()))
    }

    /**
     * Existing TermsException errors are returned unchanged to avoid double wrapping; others use
     * errorMapper, falling back to TermsFetchFailed with the original error.
     */
    private fun mapError(error: Throwable): Throwable {
        return if (error !is ClientTermsQuery.TermsException)
            ClientTermsQuery.TermsException(errorMapper.map(error) ?: TermsFetchResult.TermsFetchFailed(error))
        else
            error
    }
}
