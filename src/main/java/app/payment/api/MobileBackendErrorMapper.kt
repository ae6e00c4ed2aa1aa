/*
 * Takes the status code and error body from a Retrofit HttpException and parses the body with
 * Jackson into an ErrorBody2. If parsing throws an IOException, the error is logged and a fixed
 * parse_error body is used instead. Either way, the caller gets a MobileBackendErrorResponse that
 * keeps the status code.
 */
package app.payment.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException
import retrofit2.HttpException

class MobileBackendErrorMapper {

    fun toErrorResponse(httpException: HttpException): MobileBackendErrorResponse {
        val statusCode = httpException.code()
        // Reading the body through string() consumes it, so it cannot be read again from this
        // response.
        val errorBody = httpException.response()?.errorBody()?.string()
        return parseErrorBody(errorBody, statusCode)
    }

    private fun parseErrorBody(body: String?, code: Int): MobileBackendErrorResponse {
        return try {
            val objectMapper = ObjectMapper()
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val errorBody = objectMapper.registerKotlinModule().readValue(
                body.orEmpty(),
                ErrorBody2::class.java
            )
            MobileBackendErrorResponse(errorBody, code)
        } catch (exception: IOException) {
            timber.log.Timber.e(exception)
            val errorBody = ErrorBody2("parse_error", "Error body is not valid, unknown error occurs")
            MobileBackendErrorResponse(
                errorBody = errorBody,
                httpStatusCode = code
            )
        }
    }
}
