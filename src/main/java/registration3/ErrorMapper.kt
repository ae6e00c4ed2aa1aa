/*
 * Converts registration failures into AuthError. HTTP errors are classified by the code the parser
 * reads from the response, and 400 responses are further mapped from their error strings. Anything
 * unmatched, including non-HTTP throwables, becomes FinalizeFailed carrying the original
 * throwable, so map never returns null.
 */
package registration3

import app.auth2.AuthError
import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import mapper.Mapper
import retrofit2.HttpException as ApiException

class ErrorMapper(
    private val parser: ErrorResponseParser
) : Mapper<AuthError, Throwable>() {

    private fun fromResponse(error: ErrorResponse): AuthError? {
        // errorDetails takes precedence over error. For example, errorDetails "invalid_email"
        // gives BadRequest whatever error says; error is tried only when errorDetails is null or
        // unrecognised.
        return mapErrorCode(error.errorDetails) ?: mapErrorCode(error.error)
    }

    private fun mapHttpError(exception: ApiException): AuthError {
        val response = parser.parse(exception)
        return when (response.errorCode) {
            // 403 and 429 both mean Maintenance. A 400 with no recognised code yields null and
            // falls through to the FinalizeFailed fallback below.
            HTTP_FORBIDDEN,
            HTTP_TOO_MANY_REQUESTS -> AuthError.Maintenance
            HTTP_SERVICE_UNAVAILABLE -> AuthError.UnknownError
            HTTP_BAD_REQUEST -> fromResponse(response)
            else -> null
        } ?: AuthError.FinalizeFailed(null, exception)
    }

    private fun mapErrorCode(error: String?): AuthError? {
        // Exact, case-sensitive match; null or unlisted strings give null.
        return when (error) {
            "duplicate_email" -> AuthError.Conflict
            "invalid_client" -> AuthError.Forbidden
            "invalid_session" -> AuthError.NetworkError
            "invalid_email" -> AuthError.BadRequest
            "email_verification_required" -> AuthError.Expired
            "invalid_scope" -> AuthError.NotFound
            "invalid_tc" -> AuthError.Offline
            "session_expired" -> AuthError.Unauthorized
            "session_not_verified" -> AuthError.ServerError
            "password_rules_not_met" -> AuthError.Cancelled
            "tc_not_accepted" -> AuthError.RateLimited
            "unsupported_region" -> AuthError.Timeout
            else -> null
        }
    }

    override fun map(from: Throwable) = when (from) {
        is ApiException -> mapHttpError(from)
        else -> AuthError.FinalizeFailed(null, from)
    }

    companion object {
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_TOO_MANY_REQUESTS = 429
        private const val HTTP_SERVICE_UNAVAILABLE = 503
    }
}
