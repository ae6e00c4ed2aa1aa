/*
 * Turns a Retrofit HTTP exception into an application exception. ErrorResponseParser supplies the
 * status code and error body, the status picks a branch, and the body's error code picks the
 * exception type. Only 400 and 422 are inspected further, and mapped exceptions carry the server's
 * message.
 */
package remote.error

import com.dorronex.business.payment.b2b.eazyfuel.carwash.remote.ErrorBody
import errors.AppException
import errors.ApiException
import errors.AuthException
import errors.ClientException
import errors.ParseException
import errors.ServerException
import errors.RequestTimeoutException
import mapper.Mapper
import retrofit2.HttpException as HttpStatusException

internal class ErrorResponseMapper : Mapper<Throwable, HttpStatusException>() {

    private val errorResponseParser = ErrorResponseParser()

    override fun map(from: HttpStatusException): Throwable {
        val errorResponse = errorResponseParser.toErrorResponse(from)
        // For example, a 500 falls to else and becomes AppException("Request failed") whatever its
        // body says.
        return when (errorResponse.errorCode) {
            400 -> mapBadRequest(errorResponse.errorBody)
            422 -> mapUnprocessable(errorResponse.errorBody)
            else -> AppException("Request failed") // Request failed
        }
    }

    /**
     * A 400 whose error code is unlisted or null still becomes ApiException with the server
     * message.
     */
    private fun mapBadRequest(errorBody: ErrorBody): Throwable =
        mapBadRequestCode(errorBody.errorCode, errorBody.message)
            ?: ApiException(errorBody.message)

    /**
     * A 422 becomes a specific exception only for TRANSACTION_DECLINED; any other code gives the
     * generic AppException.
     */
    private fun mapUnprocessable(errorBody: ErrorBody): Throwable =
        mapTransactionDeclined(errorBody.errorCode, errorBody.message)
            ?: AppException("Request failed")

    /**
     * Returns null for unlisted codes so the caller can fall back; e.g. a 400 with CARD_EXPIRED
     * gives AuthException.
     */
    private fun mapBadRequestCode(errorCode: String?, message: String?): ApiException? {
        return when (errorCode) {
            "MISSING_ACTIVE_DRIVER" -> ClientException(message)
            "CARD_EXPIRED" -> AuthException(message)
            "INVALID_RESERVATION_AMOUNT" -> RequestTimeoutException(message)
            "NO_CARD_ASSIGNED" -> ParseException(message)
            "EXTERNAL_PAYMENT_SERVICE_PROVIDER_FAULT" -> RequestTimeoutException(message)
            else -> null
        }
    }

    private fun mapTransactionDeclined(errorCode: String?, message: String?): ApiException? {
        return if (errorCode == "TRANSACTION_DECLINED") {
            // Exact, case-sensitive match on the server message. Any other wording becomes
            // RequestTimeoutException.
            if (message == "Exceeds withdrawal amount limit") {
                ServerException(message)
            } else {
                RequestTimeoutException(message)
            }
        } else {
            null
        }
    }
}
