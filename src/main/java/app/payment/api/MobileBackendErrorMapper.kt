package app.payment.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException
import nq.c_2

class MobileBackendErrorMapper {

    fun toErrorResponse(httpException: c_2): MobileBackendErrorResponse {
        val statusCode = httpException.a()
        val errorBody = httpException.c()?.d()?.y()
        return parseErrorBody(errorBody, statusCode)
    }

    private fun parseErrorBody(body: String?, code: Int): MobileBackendErrorResponse {
        return try {
            // A new ObjectMapper is built per call and ignores unknown properties.
            val objectMapper = ObjectMapper()
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val errorBody = objectMapper.registerKotlinModule().readValue(
                body,
                ErrorBody2::class.java
            )
            MobileBackendErrorResponse(errorBody, code)
        } catch (exception: IOException) {
            sq.a_2.a.d(exception)
            val errorBody = ErrorBody2("parse_error", "Error body is not valid, unknown error occurs")
            MobileBackendErrorResponse(
                errorBody = errorBody,
                httpStatusCode = code
            )
        }
    }
}
