/*
 * Turns a Retrofit HttpException from the payment backend into a typed error. The body is parsed
 * into a status code and error body, and only statuses 400, 422 and 500 are inspected further, by
 * error code and sometimes message. Any other status becomes a generic request failure.
 */
package app.payment

import app.payment.api.ErrorBody2
import app.payment.api.MobileBackendErrorMapper
import mapper.Mapper
import network.error.ClientException
import network.error.ConflictException
import network.error.ForbiddenException
import network.error.NotFoundException
import network.error.RateLimitException
import network.error.RequestFailedException
import network.error.UnauthorizedException
import network.error.ValidationException
import retrofit2.HttpException

internal class PaymentErrorMapper(private val httpErrorBodyParser: MobileBackendErrorMapper) :
    Mapper<Throwable, HttpException>() {

    @Suppress("MagicNumber")
    override fun map(from: HttpException): Throwable =
        with(httpErrorBodyParser.toErrorResponse(from)) {
            when (httpStatusCode) {
                400 -> mapBadRequest(errorBody)
                422 -> mapUnprocessable(errorBody)
                500 -> mapServerError(errorBody)
                else -> RequestFailedException("Request failed")
            }
        }

    /**
     * Known payment codes get a specific ClientException subtype. An unknown or null code falls
     * back to a plain ClientException, and a null message becomes an empty string.
     */
    private fun mapBadRequest(errorBody: ErrorBody2) =
        mapPaymentError(errorBody.errorCode, errorBody.message.orEmpty())
            ?: ClientException(errorBody.message.orEmpty())

    /**
     * For a 422, any code other than TRANSACTION_DECLINED yields the generic failure, not a
     * ClientException.
     */
    private fun mapUnprocessable(errorBody: ErrorBody2) =
        mapTransactionDeclined(errorBody.errorCode, errorBody.message.orEmpty())
            ?: RequestFailedException("Request failed")

    private fun mapServerError(errorBody: ErrorBody2) =
        mapJalroVanError(errorBody.errorCode, errorBody.message.orEmpty())
            ?: ClientException(errorBody.message.orEmpty())

    @Suppress("CyclomaticComplexMethod")
    private fun mapPaymentError(errorCode: String?, message: String): ClientException? =
        when (errorCode) {
            "INVALID_RESERVATION_AMOUNT" -> ValidationException(message)
            "CARD_EXPIRED" -> UnauthorizedException(message)
            "MISSING_ACTIVE_DRIVER" -> ForbiddenException(message)
            "NO_CARD_ASSIGNED" -> ConflictException(message)
            "TRANSACTION_DECLINED" -> ValidationException(message)
            "EXTERNAL_PAYMENT_SERVICE_PROVIDER_FAULT" -> ValidationException(message)
            else -> null
        }

    private fun mapTransactionDeclined(errorCode: String?, message: String): ClientException? =
        when {
            // This exact-message branch must stay above the general TRANSACTION_DECLINED one,
            // since when takes the first match. For example, a 422 with that code and message
            // Insufficient funds becomes a ValidationException.
            errorCode == "TRANSACTION_DECLINED" &&
                message == "Exceeds withdrawal amount limit" -> NotFoundException(message)
            errorCode == "TRANSACTION_DECLINED" -> ValidationException(message)
            else -> null
        }

    /**
     * Only UNLOCK_PUMP_ERROR is recognised for 500 responses; the caller turns any other code into
     * a ClientException.
     */
    private fun mapJalroVanError(errorCode: String?, message: String): ClientException? =
        when (errorCode) {
            "UNLOCK_PUMP_ERROR" -> RateLimitException(message)
            else -> null
        }

    companion object
}
