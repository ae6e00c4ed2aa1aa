/*
 * Fetches the client's required terms. It first gets the current user, then requests that user's
 * terms for the fixed clientId, and finally maps the returned group list to ClientTerms. Any
 * failure in the chain reaches the caller as a ClientTermsQuery.TermsException.
 */
package pribelia

import com.dorronex.registration.tc.core.models.ClientTerms
import com.dorronex.registration.tc.external.ckid.api.ClientTermsGroupModel
import io.reactivex.Single
import io.reactivex.SingleSource
import mapper.Mapper
import app.registration.terms.ClientTermsQuery
import terms.api.TermsApi
import terms.result.TermsFetchResult
import user.terms.UserInfo
import user.terms.UserInfoProvider

class TermsRepository(
    private val termService: TermsApi,
    private val fetchUserQuery: UserInfoProvider,
    private val clientId: String,
    private val responseMapper: Mapper<ClientTerms?, List<ClientTermsGroupModel>>,
    private val errorMapper: Mapper<TermsFetchResult, Throwable>
) :
    ClientTermsQuery {

    override fun fetchClientTerms(): Single<ClientTerms> {
        return fetchUserQuery.getUserInfo()
            .flatMap { loadTerms(it) }
            .map { mapTerms(it) }
            .onErrorResumeNext { recoverError(it) }
    }

    private fun loadTerms(it: UserInfo): SingleSource<List<ClientTermsGroupModel>> {
        return termService.getRequiredTerms(it.userId, clientId)
    }

    private fun recoverError(it: Throwable): SingleSource<ClientTerms> {
        return Single.error(mapError(it))
    }

    private fun mapTerms(response: List<ClientTermsGroupModel>): ClientTerms {
        return responseMapper.map(response)
            ?: throw ClientTermsQuery.TermsException(TermsFetchResult.InvalidResponse(response.toString()))
    }

    private fun mapError(it: Throwable): Throwable {
        // An exception that is already a TermsException passes through unchanged, so it is not
        // wrapped a second time.
        return if (it is ClientTermsQuery.TermsException)
            it
        else
            ClientTermsQuery.TermsException(errorMapper.map(it) ?: TermsFetchResult.TermsFetchFailed(it))
    }
}
