/*
 * Loads the terms for one fixed client id as a Single. The API response goes through
 * responseMapper, and any failure is rethrown as a TermsException carrying a TermsFetchResult,
 * whether it comes from the call or from conversion. convertResponse runs before
 * onErrorResumeNext, so its InvalidResponse exception also passes through mapError, which leaves
 * it unchanged.
 */
package terms2

import app.registration.terms.ClientTermsQuery
import app.registration.terms.ClientTermsQuery.TermsException
import com.dorronex.registration.tc.core.models.ClientTerms
import com.dorronex.registration.tc.external.ckid.api.ClientTermsGroupModel
import io.reactivex.Single
import io.reactivex.SingleSource
import mapper.Mapper
import terms.api.TermsApi
import terms.result.TermsFetchResult
import terms.result.TermsFetchResult.InvalidResponse

class ClientTermsFetcher(
    private val termService: TermsApi,
    private val responseMapper: Mapper<ClientTerms?, List<ClientTermsGroupModel>>,
    private val errorMapper: Mapper<TermsFetchResult, Throwable>,
    private val clientId: String
) : ClientTermsQuery {

    override fun fetchClientTerms(): Single<ClientTerms> {
        return termService
            .getAppTermsDigest(clientId)
            .map(::convertResponse)
            .onErrorResumeNext(::mapErrorToSingle)
    }

    /**
     * A null mapper result, or one with no groups, is rejected. An empty response list maps to an
     * empty ClientTerms and so also ends here as InvalidResponse.
     */
    private fun convertResponse(response: List<ClientTermsGroupModel>): ClientTerms {
        val terms = responseMapper.map(response)
        return if (terms != null && terms.termsGroups.isNotEmpty()) terms
        else throw TermsException(InvalidResponse(response.toString()))
    }

    private fun mapError(error: Throwable): Throwable {
        // Errors that are already TermsExceptions are passed through so they are not wrapped
        // twice.
        return if (error is TermsException) error
        else TermsException(errorMapper.map(error) ?: TermsFetchResult.TermsFetchFailed(error))
    }

    private fun mapErrorToSingle(error: Throwable): SingleSource<ClientTerms> =
        Single.error(mapError(error))
}
