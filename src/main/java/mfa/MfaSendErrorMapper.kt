/*
 * Turns errors from the send-code call into the app's failure types. HTTP errors are parsed into
 * an ErrorResponse and routed by status code. A 400 is then matched by its error text, checking
 * errorDetails before error, and ChainFailure is the fallback when neither field matches.
 */
package mfa

import app.errors.types.AuthFailure
import app.errors.types.ChainFailure
import app.errors.types.ConfigFailure
import app.errors.types.DatabaseFailure
import app.errors.types.InputFailure
import app.errors.types.NestedFailure
import app.errors.types.NetworkFailure
import app.errors.types.RemoteFailure
import app.errors.types.ServerFailure
import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import java.net.UnknownHostException
import retrofit2.HttpException

class MfaSendErrorMapper(private val parser: ErrorResponseParser) : SendErrorMapper {
    override fun mapError(error: Throwable): Throwable {
        // Only HttpException errors go through the parser. An unknown host becomes ConfigFailure, and any
        // other error becomes InputFailure.
        return if (error is HttpException) {
            mapByStatusCode(parser.parse(error))
        } else if (error is UnknownHostException) {
            ConfigFailure(null, error)
        } else {
            InputFailure(null, error)
        }
    }

    private fun mapByStatusCode(error: ErrorResponse): Throwable {
        // For example, 429 yields AuthFailure and 500 yields NestedFailure, and both carry the
        // parsed description.
        return when (error.errorCode) {
            400 -> mapErrorResponse(error)
            429 -> AuthFailure(error.description)
            else -> NestedFailure(error.description)
        }
    }

    private fun mapErrorResponse(error: ErrorResponse): Throwable {
        // The elvis chain stops at the first non-null match, so a known errorDetails code wins
        // over a known error code.
        return findMfaError(error.errorDetails, error.description)
            ?: findMfaError(error.error, error.description)
            ?: ChainFailure(error.description)
    }

    private fun findMfaError(error: String?, description: String?): ChainFailure? {
        // Each known code maps to a distinct ChainFailure subtype that carries the description;
        // null or unknown codes return null so the caller can try the next field.
        return when (error) {
            "mfa_invalid_session" -> DatabaseFailure(
                description
            )
            "mfa_send_otp_attempts_limit_reached" -> RemoteFailure(
                description
            )
            "mfa_session_expired" -> ServerFailure(
                description
            )
            "mfa_send_otp_attempts_limit_exceeded" -> NetworkFailure(
                description
            )
            else -> null
        }
    }
}
