/*
 * Wraps the payment endpoints in two suspend calls that report results and failures as
 * PaymentConfirmResult values. initialize builds its request from values in the session store and
 * writes the returned processId back into it. confirmPayment then reads that processId for its
 * path, so a successful initialize must come first for a confirmation to reach the started
 * process. Failures are sorted by exception type, and a rejected confirmation may carry a parsed
 * ConfirmPaymentError body.
 */
package app.mirotec

import app.mirotec.result.PaymentConfirmResult
import app.mirotec.session.MiroTecApi as MiroTecRepository
import app.mirotec.session.PaymentSessionStore
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentError
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentRequest
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentResult
import com.dorronex.business.ralrorio.data.model.InitializePaymentRequest
import com.dorronex.business.ralrorio.data.model.InitializePaymentResult
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every outcome, including failures, is returned as a PaymentConfirmResult, so neither public
 * method throws except to propagate coroutine cancellation.
 */
internal class MiroTecRepositoryImpl(
    private val ralroRioService: MiroTecApi,
    private val miroTecStorage: PaymentSessionStore,
    private val objectMapper: ObjectMapper
) : MiroTecRepository {

    override suspend fun initialize(): PaymentConfirmResult<InitializePaymentResult> {
        return try {
            val request = InitializePaymentRequest(
                miroTecStorage.vehicleId,
                miroTecStorage.paymentStatus,
                miroTecStorage.paymentToken,
            )

            // Any failure in this call skips the write below, so the store keeps whatever
            // processId it already held.
            val response = ralroRioService.initializePayment(request)

            // Stores the process id returned by the backend
            miroTecStorage.processId = response.processId
            PaymentConfirmResult.Success(response)
        } catch (exception: Throwable) {
            // An HttpException keeps the value of code() in GenericError, and other non-IO failures carry null.
            when (exception) {
                is CancellationException -> throw exception
                is IOException -> {
                    PaymentConfirmResult.NetworkError
                }
                is HttpException -> {
                    PaymentConfirmResult.GenericError(exception.code())
                }
                else -> PaymentConfirmResult.GenericError(null)
            }
        }
    }

    override suspend fun confirmPayment(
        odometer: String,
        vehicleId: String
    ): PaymentConfirmResult<ConfirmPaymentResult> {
        return try {
            // This is the value stored by a prior successful initialize; it is passed on without
            // any check.
            val sessionId = miroTecStorage.processId
            val request = ConfirmPaymentRequest(odometer, vehicleId)

            PaymentConfirmResult.Success(ralroRioService.confirmPayment(sessionId, request))
        } catch (exception: Throwable) {
            // Cancellation is matched first so that the Throwable catch does not turn a cancelled
            // coroutine into an error result.
            when (exception) {
                is CancellationException -> throw exception
                is IOException -> PaymentConfirmResult.NetworkError
                is HttpException -> {
                    when (exception.code()) {
                        // Only 404 and 409 are read for a ConfirmPaymentError body. Any other
                        // status, such as 500, skips parsing and becomes GenericError(500).
                        HttpURLConnection.HTTP_NOT_FOUND,
                        HttpURLConnection.HTTP_CONFLICT -> exception.toErrorResult()
                        else -> PaymentConfirmResult.GenericError(exception.code())
                    }
                }
                else -> PaymentConfirmResult.GenericError(null)
            }
        }
    }

    /**
     * Streams the error body into Jackson to build a PaymentError. A missing response or body
     * throws IllegalArgumentException, which falls into the same catch as a parse failure. For
     * example, a 409 with a malformed body yields GenericError(409).
     */
    private fun <T> HttpException.toErrorResult(): PaymentConfirmResult<T> {
        return try {
            val error: ConfirmPaymentError = response()?.errorBody()?.byteStream()?.let {
                objectMapper.readValue(it, ConfirmPaymentError::class.java)
            } ?: throw IllegalArgumentException()

            PaymentConfirmResult.PaymentError(error)
        } catch (exception: Exception) {
            // The fallback keeps the value of code(), so the caller still sees the status.
            PaymentConfirmResult.GenericError(code())
        }
    }
}
