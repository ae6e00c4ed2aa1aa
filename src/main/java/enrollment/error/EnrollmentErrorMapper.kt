/*
 * Turns an enrollment API error response into a typed exception. For a 422 status, the body's
 * error string is matched against known codes to pick an ApiException subtype that carries the
 * body's description. An unmatched or null code falls back to a plain ApiException with that
 * description. Any other status becomes a ServiceException with the fixed message "Request
 * failed".
 */
package enrollment.error

import app.enrollment.error.ErrorResponseMapper
import app.enrollment.remote.AccountException
import app.enrollment.remote.ApiException
import app.enrollment.remote.CardException
import app.enrollment.remote.EnrollmentException
import app.enrollment.remote.LimitException
import app.enrollment.remote.LocaleException
import app.enrollment.remote.PumpException
import app.enrollment.remote.RegionException
import app.enrollment.remote.ServiceException
import app.enrollment.remote.SessionException
import app.enrollment.remote.TokenException
import app.enrollment.remote.VerificationException
import com.dorronex.business.enrollment.remote.models.base.ErrorBody
import com.dorronex.business.enrollment.remote.models.base.ErrorResponse

class EnrollmentErrorMapper : ErrorResponseMapper {

    override fun mapErrorResponse(
        errorResponse: ErrorResponse
    ): Throwable =
        when (errorResponse.errorCode) {
            // The error body is read only for 422. For every other status it is ignored, so the
            // server's description is not carried into the ServiceException.
            UNPROCESSABLE_CONTENT_ERROR ->
                errorResponse.errorBody.fromErrorBody()

            else ->
                ServiceException(REQUEST_FAILED_ERROR_MESSAGE)
        }

    /**
     * As an extension on ErrorBody, error and description resolve to the body's own properties.
     * The description becomes the exception message whether or not the code matched.
     */
    private fun ErrorBody.fromErrorBody(): ApiException =
        mapErrorCode(error, description) ?: ApiException(description)

    /**
     * Matching uses exact string equality. For example, "CODE_EXPIRED" returns
     * PumpException(description), while "code_expired" matches no branch and returns null.
     */
    private fun mapErrorCode(
        error: String?,
        description: String?
    ): ApiException? = when (error) {
        INVALID_PUMP_CODE -> RegionException(description)
        UNKNOWN_ENROLLMENT_TOKEN -> TokenException(description)
        UNKNOWN_ENROLLMENT -> AccountException(description)
        ENROLLMENT_COMPLETED -> EnrollmentException(description)
        ENROLLMENT_FAILED -> LimitException(description)
        EMAIL_NOT_VERIFIED -> LocaleException(description)
        PUMP_CODE_EXPIRED -> PumpException(description)
        ENROLLMENT_EXPIRED -> SessionException(description)
        PUMP_CODE_PREVIOUSLY_USED -> CardException(description)
        ENROLLMENT_CANCELLED -> VerificationException(description)
        else -> null
    }

    internal companion object {
        /**
         * The 422 value is compared with errorResponse.errorCode.
         */
        private const val UNPROCESSABLE_CONTENT_ERROR = 422
        private const val REQUEST_FAILED_ERROR_MESSAGE = "Request failed"

        private const val INVALID_PUMP_CODE = "INVALID_CODE"
        /**
         * Matching goes by value, not by name. UNKNOWN_ENROLLMENT_TOKEN matches the wire string
         * "UNKNOWN_ENROLLMENT", while UNKNOWN_ENROLLMENT matches "ENROLLMENT_NOT_FOUND".
         */
        private const val UNKNOWN_ENROLLMENT_TOKEN = "UNKNOWN_ENROLLMENT"
        private const val UNKNOWN_ENROLLMENT = "ENROLLMENT_NOT_FOUND"
        private const val ENROLLMENT_COMPLETED = "ENROLLMENT_COMPLETED"
        private const val ENROLLMENT_FAILED = "ENROLLMENT_FAILED"
        private const val EMAIL_NOT_VERIFIED = "UNVERIFIED_EMAIL"
        private const val PUMP_CODE_EXPIRED = "CODE_EXPIRED"
        private const val ENROLLMENT_EXPIRED = "ENROLLMENT_EXPIRED"
        private const val PUMP_CODE_PREVIOUSLY_USED = "CODE_ALREADY_USED"
        private const val ENROLLMENT_CANCELLED = "ENROLLMENT_CANCELLED"
    }
}
