/*
 * Turns any Throwable from a car wash call into an AppException. An existing AppException passes
 * through unchanged, and an unknown host becomes CarWashGenericException. A Retrofit HTTP error is
 * parsed for its JSON errorCode, and anything else becomes CarWashDefaultException with the
 * original as its cause.
 */
package com.dorronex.business.carwash.programs.data.mapper

import app.carwash.data.CarWashDefaultException
import app.carwash.data.CarWashGenericException
import app.error.AppException
import app.error.DefaultAppException
import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import logging.Logger
import mapper.Mapper
import retrofit2.HttpException as ApiException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

class DalvoTiaErrorMapper : Mapper<AppException, Throwable>() {
    override fun map(from: Throwable): AppException {
        return when {
            from is AppException -> from
            from is UnknownHostException -> CarWashGenericException()
            from is ApiException -> mapHttpException(from)
            else -> CarWashDefaultException().apply {
                initCause(from)
            }
        }
    }

    private fun mapHttpException(from: ApiException): AppException {
        // string() reads the error body. A missing response or body gives null, which becomes an
        // empty string and then fails parsing.
        val errorRaw = from.response()?.errorBody()?.string()

        // A new ObjectMapper is built on each call. Unknown properties are ignored, so only
        // errorCode and message are read from the body.
        val errorResponse = try {
            ObjectMapper()
                .registerKotlinModule()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(errorRaw.orEmpty(), ErrorResponse::class.java)
        } catch (e: IOException) {
            // Unparseable bodies are logged and replaced by a parse_error response, which never
            // matches a known code.
            Logger.d(e)
            ErrorResponse(
                errorCode = HTTP_STATUS_UNKNOWN_ERROR_CODE,
                message = HTTP_STATUS_UNKNOWN_ERROR_MESSAGE
            )
        }

        // Example: an HTTP 403 with errorCode CARWASH_NOT_ALLOWED gives DefaultAppException. A 403
        // with NO_DATA_FOUND_EXCEPTION, or any 500, falls through to CarWashDefaultException.
        return if (isKnownError(from.code(), errorResponse.errorCode)) {
            DefaultAppException()
        } else {
            CarWashDefaultException().apply { initCause(from) }
        }
    }

    /**
     * Both status and code must match as a pair; errorCode comparison is exact and case-sensitive.
     */
    private fun isKnownError(httpCode: Int, errorCode: String?): Boolean {
        return when {
            httpCode == HttpURLConnection.HTTP_FORBIDDEN && errorCode == HTTP_STATUS_NOT_ALLOWED_ERROR_CODE -> true
            httpCode == HttpURLConnection.HTTP_NOT_FOUND && errorCode == HTTP_STATUS_NO_DATA_FOUND_ERROR_CODE -> true
            else -> false
        }
    }

    @Keep
    private data class ErrorResponse(
        val errorCode: String?,
        val message: String?
    )

    companion object {
        private const val HTTP_STATUS_NOT_ALLOWED_ERROR_CODE: String = "CARWASH_NOT_ALLOWED"
        private const val HTTP_STATUS_NO_DATA_FOUND_ERROR_CODE: String = "NO_DATA_FOUND_EXCEPTION"
        private const val HTTP_STATUS_UNKNOWN_ERROR_CODE: String = "parse_error"
        private const val HTTP_STATUS_UNKNOWN_ERROR_MESSAGE: String = "Error body is not valid, unknown error occurs"
    }
}
