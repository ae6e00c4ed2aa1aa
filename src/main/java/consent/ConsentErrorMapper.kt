/*
 * Parses an HTTP failure's body through ErrorResponseParser and picks the error by its code: 403
 * and 429 give Locked, 503 gives Timeout, and 400 is read by its text. Any other code, an
 * unmatched 400 and any non-HTTP throwable end as VerifyFailed holding the throwable.
 */
package consent

import app.errors4.ErrorResponseParser
import mapper.Mapper
import registration.RegistrationError
import retrofit2.HttpException as ApiException

/** Maps a failed e-mail-code check to its [RegistrationError], as the other registration mappers read the error body. */
class ConsentErrorMapper(private val parser: ErrorResponseParser) : Mapper<RegistrationError, Throwable>() {

    override fun map(from: Throwable): RegistrationError =
        if (from is ApiException) mapHttpException(from) else RegistrationError.VerifyFailed(null, from)

    private fun mapHttpException(exception: ApiException): RegistrationError {
        val errorResponse = parser.parse(exception)
        return when (errorResponse.errorCode) {
            403, 429 -> RegistrationError.Locked
            503 -> RegistrationError.Timeout
            // errorDetails is checked before error: details "x" with error "session_expired" gives
            // Expired, and when both are unmatched the null falls to the VerifyFailed fallback
            // below.
            400 -> mapErrorCode(errorResponse.errorDetails) ?: mapErrorCode(errorResponse.error)
            else -> null
        } ?: RegistrationError.VerifyFailed(null, exception)
    }

    private fun mapErrorCode(error: String?): RegistrationError? = when (error) {
        "invalid_code" -> RegistrationError.Idle
        "invalid_session" -> RegistrationError.Unknown
        "session_expired" -> RegistrationError.Expired
        else -> null
    }
}
