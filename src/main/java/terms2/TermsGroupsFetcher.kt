/*
 * Loads terms for a caller-given list of group ids, which are sent as one comma-joined string. It
 * applies the same conversion and error wrapping as ClientTermsFetcher: a null or group-less
 * mapped result becomes InvalidResponse, and every other failure is rethrown as a TermsException.
 */
package terms2

import app.registration.terms.ClientTermsInfoQuery
import app.registration.terms.ClientTermsQuery.TermsException
import com.dorronex.registration.tc.core.models.ClientTerms
import com.dorronex.registration.tc.external.ckid.api.ClientTermsGroupModel
import io.reactivex.Single
import io.reactivex.SingleSource
import mapper.Mapper
import terms.api.TermsApi
import terms.result.TermsFetchResult

internal class TermsGroupsFetcher(
    private val termService: TermsApi,
    private val responseMapper: Mapper<ClientTerms?, List<ClientTermsGroupModel>>,
    private val errorMapper: Mapper<TermsFetchResult, Throwable>
) : ClientTermsInfoQuery {

    override fun fetchTermsInfo(termsGroupIds: List<String>): Single<ClientTerms> {
        // For example, the ids ["a", "b"] are sent as "a,b".
        return termService
            .getTermsDigest(termsGroupIds.joinToString(separator = ","))
            .map(::convertResponse)
            .onErrorResumeNext(::mapErrorToSingle)
    }

    private fun convertResponse(response: List<ClientTermsGroupModel>): ClientTerms {
        val terms = responseMapper.map(response)
        return terms?.takeIf { it.termsGroups.isNotEmpty() }
            ?: throw TermsException(TermsFetchResult.InvalidResponse(response.toString()))
    }

    private fun mapError(error: Throwable): Throwable {
        // TermsException instances, including the one thrown by convertResponse, pass through
        // unchanged. Any other error is mapped by errorMapper.
        return if (error is TermsException) error
        else TermsException(errorMapper.map(error) ?: TermsFetchResult.TermsFetchFailed(error))
    }

    private fun mapErrorToSingle(error: Throwable): SingleSource<ClientTerms> =
        Single.error(mapError(error))

}
