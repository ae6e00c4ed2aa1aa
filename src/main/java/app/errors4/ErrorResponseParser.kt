/*
 * Turns a Retrofit HTTP error into an ErrorResponse. parse reads the status code and raw error
 * body. parseErrorBody deserializes that body with Jackson, ignoring unknown fields, and then
 * stamps the HTTP status code onto the result as errorCode.
 */
package app.errors4

import retrofit2.HttpException as ApiException
import com.aldarex.ckid.commons.errors.ErrorResponse
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException

class ErrorResponseParser {

    private fun parseErrorBody(body: String?, code: Int): ErrorResponse {
        val result = try {
            ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .registerKotlinModule()
                .readValue(body.orEmpty(), ErrorResponse::class.java)
        } catch (exception: IOException) {
            // Jackson's parse errors are IOExceptions, so malformed, null or empty bodies land
            // here; the status code is still applied below.
            ErrorResponse("parse_error", "Error body is not valid, unknown error occurs")
        }
        return result.copy(errorCode = code)
    }

    fun parse(httpException: ApiException): ErrorResponse {
        val code = httpException.code()
        val body = httpException.response()?.errorBody()?.string()
        return parseErrorBody(body, code)
    }
}
