/*
 * Turns a failure from the registration init call into an InitResult. HTTP exceptions are parsed
 * and matched on their error code, then on error strings. Anything unmatched becomes InitFailed
 * carrying the original throwable.
 */
package registration4

import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import java.net.HttpURLConnection
import mapper.Mapper
import retrofit2.HttpException as ApiException
import registration.session.InitResult

class ErrorMapper(private val parser: ErrorResponseParser) : Mapper<InitResult, Throwable>() {

    override fun map(from: Throwable): InitResult {
        return when (from) {
            is ApiException -> mapHttpException(from)
            else -> InitResult.InitFailed(null, from)
        }
    }

    private fun mapHttpException(exception: ApiException): InitResult {
        val errorResponse = parser.parse(exception)
        // The parsed errorCode picks the branch: 403 and 429 both give Offline, and 400 defers to
        // the body text.
        return when (errorResponse.errorCode) {
            HttpURLConnection.HTTP_FORBIDDEN,
            429 -> InitResult.Offline
            HttpURLConnection.HTTP_UNAVAILABLE -> InitResult.Cancelled
            HttpURLConnection.HTTP_BAD_REQUEST -> mapErrorResponse(errorResponse)
            else -> null
        } ?: InitResult.InitFailed(null, exception)
    }

    private fun mapErrorResponse(error: ErrorResponse): InitResult? {
        // errorDetails is tried before error. With errorDetails "invalid_client" and error
        // "invalid_signature", the result is Loading.
        return mapErrorCode(error.errorDetails) ?: mapErrorCode(error.error)
    }

    /**
     * Matching is exact and case-sensitive; a null or unknown string returns null, which
     * mapHttpException turns into InitFailed.
     */
    private fun mapErrorCode(error: String?): InitResult? {
        return when (error) {
            INVALID_PHONE_NUMBER -> InitResult.Ready
            INVALID_TIMESTAMP -> InitResult.Idle
            INVALID_CLIENT -> InitResult.Loading
            INVALID_SIGNATURE -> InitResult.Closed
            TOO_MANY_SESSIONS -> InitResult.Expired
            else -> null
        }
    }

    private companion object {
        private const val INVALID_SIGNATURE = "invalid_signature"
        private const val INVALID_TIMESTAMP = "invalid_timestamp"
        private const val INVALID_CLIENT = "invalid_client"
        private const val INVALID_PHONE_NUMBER = "invalid_phone_number"
        private const val TOO_MANY_SESSIONS = "too_many_active_registration_sessions"
    }
}
