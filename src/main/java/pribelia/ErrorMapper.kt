/*
 * Turns a throwable raised while loading terms into a TermsFetchResult. Two cases become
 * TermsFetchStale: a UserFetchException whose error is UserFetchLoading, and an HTTP exception
 * whose parsed error code is 401. Every other throwable goes to the injected default mapper, whose
 * result may be null.
 */
package pribelia

import app.errors4.ErrorResponseParser
import mapper.Mapper
import retrofit2.HttpException as ApiException
import terms.result.TermsFetchResult
import user.terms.UserFetchResult
import user.terms.UserInfoProvider

class ErrorMapper(
    private val parser: ErrorResponseParser,
    private val defaultErrorMapper: Mapper<TermsFetchResult, Throwable>
) : Mapper<TermsFetchResult, Throwable>() {

    override fun map(from: Throwable): TermsFetchResult? {
        val result: TermsFetchResult?
        result = if (from is UserInfoProvider.UserFetchException &&
            from.error is UserFetchResult.UserFetchLoading
        ) {
            TermsFetchResult.TermsFetchStale
        } else {
            mapError(from)
        }
        return result
    }

    private fun mapError(from: Throwable): TermsFetchResult? {
        if (from is ApiException) {
            val errorCode = parser.parse(from).errorCode

            val result: TermsFetchResult?
            result = if (errorCode != null && errorCode == 401) {
                TermsFetchResult.TermsFetchStale
            } else {
                defaultErrorMapper.map(from)
            }
            return result
        }
        return defaultErrorMapper.map(from)
    }
}
