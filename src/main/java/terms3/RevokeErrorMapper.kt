/*
 * Turns a revoke failure into a RevokeTermsResult, inspecting the parsed error code only for HTTP
 * errors.
 */
package terms3

import app.errors4.ErrorResponseParser
import java.net.HttpURLConnection
import mapper.Mapper
import retrofit2.HttpException
import terms.result.RevokeTermsResult

class RevokeErrorMapper(private val parser: ErrorResponseParser) :
    Mapper<RevokeTermsResult, Throwable>() {

    /**
     * Only HttpException errors have their parsed code inspected; every other throwable becomes
     * RevokeTermsFailed wrapping the original.
     */
    override fun map(from: Throwable): RevokeTermsResult {
        return when (from) {
            is HttpException -> mapHttpError(from)
            else -> RevokeTermsResult.RevokeTermsFailed(from)
        }
    }

    private fun mapHttpError(from: HttpException): RevokeTermsResult {
        // A parsed error code of 401 (HTTP_UNAUTHORIZED) maps to RevokeTermsSuccess; any other
        // code, for example 500, maps to RevokeTermsFailed holding the exception.
        return when (parser.parse(from).errorCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> RevokeTermsResult.RevokeTermsSuccess
            else -> RevokeTermsResult.RevokeTermsFailed(from)
        }
    }
}
