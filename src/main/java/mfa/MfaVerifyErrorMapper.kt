/*
 * Turns errors from the verify-code call into the app's failure types, using the same structure as
 * the send mapper with its own code table. HTTP errors are parsed into an ErrorResponse. Statuses
 * 400 and 401 go to the detail lookup, 429 becomes AccessFailure, and any other status becomes
 * NestedFailure.
 */
package mfa

import app.errors.types.AccessFailure
import app.errors.types.ChainFailure
import app.errors.types.ClientFailure
import app.errors.types.ConfigFailure
import app.errors.types.ConnectionFailure
import app.errors.types.DatabaseFailure
import app.errors.types.NestedFailure
import app.errors.types.ResponseFailure
import app.errors.types.ServerFailure
import app.errors.types.ServiceFailure
import app.errors.types.StorageFailure
import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import java.net.UnknownHostException
import retrofit2.HttpException

class MfaVerifyErrorMapper(
    private val parser: ErrorResponseParser,
) : VerifyErrorMapper {
    override fun mapError(error: Throwable): Throwable {
        // Only HttpException errors are parsed. An unknown host becomes ConfigFailure; anything else becomes
        // ResponseFailure, whereas the send mapper uses InputFailure.
        return if (error is HttpException) {
            mapByStatusCode(parser.parse(error))
        } else if (error is UnknownHostException) {
            ConfigFailure(null, error)
        } else {
            ResponseFailure(null, error)
        }
    }

    private fun mapByStatusCode(error: ErrorResponse): Throwable {
        return when (error.errorCode) {
            // A 401 gets the detail lookup here, whereas the send mapper turns it into
            // NestedFailure.
            400, 401 -> mapErrorResponse(error)
            429 -> AccessFailure(error.description)
            else -> NestedFailure(error.description)
        }
    }

    private fun mapErrorResponse(error: ErrorResponse): Throwable {
        // errorDetails is checked before error, so when both hold known codes the errorDetails
        // code is used; ChainFailure covers the case where neither matches.
        return findMfaError(error.errorDetails, error.description)
            ?: findMfaError(error.error, error.description)
            ?: ChainFailure(error.description)
    }

    private fun findMfaError(error: String?, description: String?): ChainFailure? {
        // mfa_invalid_session and mfa_session_expired map to the same types as in the send mapper;
        // the other codes apply only to verification. Null or unknown codes return null.
        return when (error) {
            "mfa_incorrect_otp" -> StorageFailure(description)
            "mfa_verify_and_send_limits_exceeded" -> ClientFailure(description)
            "mfa_otp_expired" -> ServiceFailure(description)
            "mfa_invalid_session" -> DatabaseFailure(description)
            "mfa_session_expired" -> ServerFailure(description)
            "mfa_verify_otp_attempts_limit_exceeded" -> ConnectionFailure(description)
            else -> null
        }
    }
}
