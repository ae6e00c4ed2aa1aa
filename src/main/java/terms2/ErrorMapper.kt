/*
 * Converts a throwable from a terms request into a TermsFetchResult. Only HTTP errors are
 * inspected: ErrorResponseParser turns them into an ErrorResponse, and its errorCode picks a
 * result. A 400 is further split by its error strings, and anything unmatched becomes
 * TermsFetchFailed with the original exception.
 */
package terms2

import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import mapper.Mapper
import retrofit2.HttpException
import terms.result.TermsFetchResult
import terms.result.TermsFetchResult.TermsFetchCancelled
import terms.result.TermsFetchResult.TermsFetchEmpty
import terms.result.TermsFetchResult.TermsFetchFailed
import terms.result.TermsFetchResult.TermsFetchIdle
import terms.result.TermsFetchResult.TermsFetchLoading

class ErrorMapper(
    private val parser: ErrorResponseParser
) : Mapper<TermsFetchResult, Throwable>() {

    /**
     * Only HttpException is parsed for a status code; any other throwable becomes TermsFetchFailed wrapping
     * it unchanged.
     */
    override fun map(from: Throwable): TermsFetchResult = when (from) {
        is HttpException -> mapApiException(from)
        else -> TermsFetchFailed(from)
    }

    private fun mapApiException(exception: HttpException): TermsFetchResult {
        val errorResponse = parser.parse(exception)

        // Unmapped status codes fall back to a failure carrying the original exception
        return when (errorResponse.errorCode) {
            // A 400 whose errorDetails, or failing that whose error, equals "invalid_request"
            // gives TermsFetchLoading. Any other 400 yields null here and so falls through to
            // TermsFetchFailed.
            400 -> fromErrorResponse(errorResponse)
            403, 429 -> TermsFetchCancelled
            503 -> TermsFetchIdle
            404 -> TermsFetchEmpty
            else -> null
        } ?: TermsFetchFailed(exception)
    }

    /**
     * errorDetails is checked first, so it decides the result when both fields are set.
     */
    private fun fromErrorResponse(error: ErrorResponse): TermsFetchResult? =
        mapErrorCode(error.errorDetails) ?: mapErrorCode(error.error)

    private fun mapErrorCode(error: String?): TermsFetchResult? = when (error) {
        "invalid_request" -> TermsFetchLoading
        else -> null
    }

    companion object
}
