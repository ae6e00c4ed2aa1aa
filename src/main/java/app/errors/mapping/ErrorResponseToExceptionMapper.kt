/*
 * Turns a parsed ErrorResponse into a typed exception, choosing by HTTP status first and, for 400
 * responses, by the error strings.
 */
package app.errors.mapping

import app.errors.types.CacheFailure
import app.errors.types.EncodingFailure
import app.errors.types.FormatFailure
import app.errors.types.IoFailure
import app.errors.types.LimitFailure
import app.errors.types.LookupFailure
import app.errors.types.MappingFailure
import app.errors.types.NestedFailure
import app.errors.types.PermissionFailure
import app.errors.types.ProtocolFailure
import app.errors.types.QuotaFailure
import app.errors.types.RetryFailure
import app.errors.types.RoutingFailure
import app.errors.types.SocketFailure
import app.errors.types.TimeoutFailure
import com.aldarex.ckid.commons.errors.ErrorResponse
import java.net.HttpURLConnection

class ErrorResponseToExceptionMapper : ErrorResponseMapper {

    /**
     * Only 400 is inspected further; any status other than 400 or 429, for example 401 or 500,
     * becomes NestedFailure carrying the description.
     */
    override fun map(error: ErrorResponse): Throwable = when (error.errorCode) {
        HttpURLConnection.HTTP_BAD_REQUEST -> mapDetails(error)
        // Too many requests
        429 -> SocketFailure(message = error.description)
        else -> NestedFailure(message = error.description)
    }

    /**
     * Tries errorDetails before error, so errorDetails wins when both are set. For example,
     * errorDetails null with error "unauthorized" gives TimeoutFailure, while two unknown strings
     * give a plain IoFailure with the description.
     */
    private fun mapDetails(error: ErrorResponse): IoFailure = mapErrorCode(
        error.errorDetails,
        error.description
    ) ?: mapErrorCode(error.error, error.description) ?: IoFailure(message = error.description)

    /**
     * Returns null for null or unrecognised strings so that mapDetails can fall through to the
     * next candidate; matching is exact and case-sensitive.
     */
    private fun mapErrorCode(error: String?, description: String?): IoFailure? = when (error) {
        "user_does_not_exist" -> LookupFailure(description)
        "username_unconfirmed" -> RetryFailure(description)

        "user_is_blocked" -> ProtocolFailure(description)

        "invalid_grant" -> MappingFailure(description)
        "invalid_scope" -> FormatFailure(description)
        "invalid_client" -> CacheFailure(description)
        "unsupported_grant_type" -> EncodingFailure(description)
        "consent_to_terms_required" -> QuotaFailure(description)
        "unauthorized" -> TimeoutFailure(description)
        "password_change_required" -> PermissionFailure(description)
        "unfinished_registration" -> RoutingFailure(description)
        "invalid_request" -> LimitFailure(description)

        else -> null
    }
}
