/*
 * Turns a failed SMS-code check into a VerifyError. Any throwable other than an HTTP failure
 * becomes VerifyFailed wrapping it. An HTTP failure has its body parsed and is sorted by the
 * parsed errorCode, and every case that matches nothing also ends as VerifyFailed wrapping the
 * exception.
 */
package user.profile

import app.errors4.ErrorResponseParser
import app.registration.VerifyError
import mapper.Mapper
import retrofit2.HttpException as ApiException

/** Maps a failed SMS-code check to its [VerifyError], as the other registration mappers read the error body. */
class UserErrorMapper(private val parser: ErrorResponseParser) : Mapper<VerifyError, Throwable>() {

    override fun map(from: Throwable): VerifyError =
        if (from is ApiException) mapHttpException(from) else VerifyError.VerifyFailed(null, from)

    private fun mapHttpException(exception: ApiException): VerifyError {
        val errorResponse = parser.parse(exception)
        return when (errorResponse.errorCode) {
            403, 429 -> VerifyError.Retry
            503 -> VerifyError.Failed
            // The detail string is tried first, and the error string only if the details map to
            // nothing; for example, details "x" with error "invalid_code" gives Idle.
            400 -> mapErrorCode(errorResponse.errorDetails) ?: mapErrorCode(errorResponse.error)
            else -> null
        } ?: VerifyError.VerifyFailed(null, exception)
    }

    private fun mapErrorCode(error: String?): VerifyError? = when (error) {
        "invalid_code" -> VerifyError.Idle
        "invalid_session" -> VerifyError.NotFound
        "session_expired" -> VerifyError.Failed
        "verify_attempts_limit_exceeded" -> VerifyError.Conflict
        else -> null
    }
}
