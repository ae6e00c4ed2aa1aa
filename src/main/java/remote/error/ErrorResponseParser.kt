/*
 * Extracts the status code and JSON error body from a Retrofit HTTP exception and decodes the body
 * into ErrorBody with Jackson. Decoding failures are logged and replaced by a fixed parse_error
 * body, so a malformed body still yields an ErrorResponse with the real status code.
 */
package remote.error

import com.dorronex.business.payment.b2b.eazyfuel.carwash.remote.ErrorBody
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import logging.Logger
import retrofit2.HttpException as HttpStatusException
import java.io.IOException

internal class ErrorResponseParser {

    fun toErrorResponse(httpException: HttpStatusException): ErrorResponse {
        val errorCode = httpException.code()
        val response = httpException.response()

        // Null when the exception has no response or no error body; reading the body consumes it.
        val errorBodyJson = response?.errorBody()?.string()

        // Unparseable bodies fall back to a generic parse error
        val errorBody: ErrorBody = try {
            // A new mapper is built on each call, and unknown JSON fields are ignored so extra
            // server properties don't fail decoding.
            ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .registerKotlinModule()
                .readValue(errorBodyJson.orEmpty(), ErrorBody::class.java)
        } catch (ex: IOException) {
            Logger.d(ex)
            ErrorBody("parse_error", "Error body is not valid, unknown error occurs")
        }

        return ErrorResponse(errorBody, errorCode)
    }
}
