/*
 * Turns a Retrofit HttpException into an ErrorResponse holding the HTTP status code and the error
 * body parsed from JSON. When parsing fails, a fixed parse_error body takes its place, so parse
 * failures never reach the caller.
 */
package app.enrollment.error

import com.dorronex.business.enrollment.remote.models.base.ErrorBody
import com.dorronex.business.enrollment.remote.models.base.ErrorResponse
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import logging.Logger
import retrofit2.HttpException
import java.io.IOException

class HttpErrorMapper {

    private fun parseErrorBody(errorBody: String?, code: Int): ErrorResponse {
        return ErrorResponse(
            try {
                // A new ObjectMapper is built on each call. Any IOException from reading, such as
                // malformed JSON, is logged at debug level and the fallback body is returned.
                ObjectMapper().registerKotlinModule().readValue(errorBody.orEmpty(), ErrorBody::class.java)
            } catch (throwable: IOException) {
                Logger.d(throwable)
                ErrorBody(
                    "parse_error",
                    "Error body is not valid, unknown error occurs"
                )
            },
            code
        )
    }

    /**
     * response() or errorBody() may be null, and the ?. chain passes that null on to
     * parseErrorBody.
     */
    fun toErrorResponse(httpException: HttpException): ErrorResponse =
        parseErrorBody(
            httpException
                .response()
                ?.errorBody()
                ?.string(),
            httpException.code()
        )


}
