/*
 * Turns registration call failures into SendResult values: throwables other than Retrofit's
 * HttpException become SendFailed, and HTTP exceptions are parsed into an ErrorResponse whose
 * errorCode picks the result.
 */
package registration.data

import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import retrofit2.HttpException as ApiException
import mapper.Mapper
import result.SendResult

/**
 * Maps failures of the registration calls to [SendResult].
 *
 * HTTP errors are mapped by their status code; for a 400 response the error codes
 * in [ErrorResponse] decide the result.
 */
internal class RegistrationErrorMapper(private val parser: ErrorResponseParser) : Mapper<SendResult, Throwable>() {

    override fun map(from: Throwable): SendResult =
        if (from is ApiException) mapHttpException(from)
        else SendResult.SendFailed(message = null, cause = from)

    private fun mapHttpException(exception: ApiException): SendResult {
        val errorResponse = parser.parse(exception)
        // The switch reads the parsed errorCode, not the exception's own status; any unlisted
        // code, or a 400 whose strings match nothing, falls through the elvis to SendFailed with
        // the exception as cause.
        return when (errorResponse.errorCode) {
            403, 429 -> SendResult.Retrying
            503 -> SendResult.Ready
            400 -> mapErrorResponse(errorResponse)
            else -> null
        } ?: SendResult.SendFailed(message = null, cause = exception)
    }

    /**
     * errorDetails is tried before error, so errorDetails "session_expired" with error
     * "invalid_session" gives Sending.
     */
    private fun mapErrorResponse(error: ErrorResponse): SendResult? =
        (mapErrorCode(error.errorDetails) ?: mapErrorCode(error.error))

    private fun mapErrorCode(error: String?): SendResult? = when (error) {
        "invalid_session" -> SendResult.Idle
        "session_expired" -> SendResult.Sending
        "verify_and_send_limits_exceeded" -> SendResult.Cancelled
        "send_otp_attempts_limit_exceeded" -> SendResult.Sent
        else -> null
    }
}
