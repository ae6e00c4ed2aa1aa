/*
 * Turns registration failures into SendResult values. Only a retrofit HttpException is inspected:
 * its body is parsed into an ErrorResponse, and the numeric errorCode picks a result. For a 400
 * code, the string codes in the body decide the result. Anything unmatched, and any other
 * Throwable, becomes SendFailed carrying the original throwable.
 */
package app.registration.errors

import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import feedback.SendResult
import mapper.Mapper as BaseMapper
import retrofit2.HttpException as ApiException

/**
 * Mapper mapping registration errors to SendResult errors
 */
class RegistrationErrorMapper(private val parser: ErrorResponseParser) : BaseMapper<SendResult, Throwable>() {
    /**
     * A null from mapHttpException means no code matched, so the exception still yields
     * SendFailed.
     */
    override fun map(from: Throwable): SendResult {
        var sendResult: SendResult?
        return if (from is ApiException) {
            sendResult = mapHttpException(from)
            sendResult ?: SendResult.SendFailed(null, from)
        } else
            SendResult.SendFailed(null, from)
    }

    private fun mapHttpException(exception: ApiException): SendResult? {
        val errorResponse = parser.parse(exception)
        // Example: errorCode 429 or 403 gives NotFound, 503 gives Timeout, and 500 gives null.
        return when (errorResponse.errorCode) {
            HTTP_RATE_LIMIT, 403 -> SendResult.NotFound
            HTTP_SERVICE_UNAVAILABLE -> SendResult.Timeout
            400 -> mapErrorResponse(errorResponse)
            else -> null
        }
    }

    private fun mapErrorResponse(error: ErrorResponse): SendResult? {
        // errorDetails takes priority; error is checked only when errorDetails maps to null, so
        // errorDetails "x" with error "session_expired" gives Error.
        return mapErrorCode(error.errorDetails) ?: mapErrorCode(error.error)
    }

    private fun mapErrorCode(error: String?): SendResult? {
        return when (error) {
            "invalid_session" -> SendResult.Idle
            "session_already_verified" -> SendResult.Offline
            "session_expired" -> SendResult.Error
            "send_otp_attempts_limit_exceeded" -> SendResult.Cancelled
            "verify_and_send_limits_exceeded" -> SendResult.Invalid
            else -> null
        }
    }

    companion object {
        private const val HTTP_RATE_LIMIT = 429
        private const val HTTP_SERVICE_UNAVAILABLE = 503
    }
}
