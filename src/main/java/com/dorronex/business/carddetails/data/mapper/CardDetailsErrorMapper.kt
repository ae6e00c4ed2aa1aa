/*
 * Turns any throwable from the card details request into a BaseAppException. App exceptions pass
 * through unchanged, and an unknown host becomes NoCardDataError. HTTP errors are checked by
 * status, and for 422 the JSON error body's error code picks the exception. Anything not
 * recognised becomes UnknownCardError, with the original throwable as its cause.
 */
package com.dorronex.business.carddetails.data.mapper

import business.card.NoCardDataError
import business.card.UnknownCardError
import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import app.errors.BaseAppException
import app.errors.InvalidStateException
import app.errors.MissingDataException
import app.errors.UnknownAppException
import java.io.IOException
import java.net.UnknownHostException
import logging.Logger
import mapper.Mapper
import retrofit2.HttpException

class CardDetailsErrorMapper : Mapper<BaseAppException, Throwable>() {

    override fun map(from: Throwable): BaseAppException = when {
        from is BaseAppException -> from
        from is UnknownHostException -> NoCardDataError()
        from is HttpException -> mapHttpError(from)
        else -> UnknownCardError().apply { initCause(from) }
    }

    private fun mapHttpError(from: HttpException): BaseAppException = when {
        // Only 422 has a parsed body; any other status, such as 500, goes straight to
        // UnknownCardError.
        from.code() == 422 -> mapUnprocessableEntity(from)
        else -> UnknownCardError().apply { initCause(from) }
    }

    private fun mapUnprocessableEntity(from: HttpException): BaseAppException {
        // A null body becomes empty text, which Jackson fails to parse, so it lands in the
        // fallback below.
        val errorResponseContent: String? = from.response()?.errorBody()?.string()
        val errorResponse = try {
            ObjectMapper()
                .apply { registerKotlinModule() }
                .readValue(errorResponseContent.orEmpty(), ErrorResponse::class.java)
        } catch (e: IOException) {
            Logger.d(e)
            ErrorResponse(
                error = "parse_error",
                description = "Error body is not valid, unknown error occurs"
            )
        }
        // A null or unlisted code falls to else; for example, "MISSING_CARD" yields
        // MissingDataException.
        return when (errorResponse.error) {
            "CARD_PROVIDER_CARD_MISSING" -> UnknownAppException()
            "MISSING_CARD" -> MissingDataException()
            "MISSING_ACTIVE_DRIVER" -> InvalidStateException()
            else -> UnknownCardError().apply { initCause(from) }
        }
    }

    companion object

    /**
     * The null defaults let a body missing either key still parse, although unknown extra keys
     * make Jackson fail by default.
     */
    @Keep
    private data class ErrorResponse(
        val error: String? = null,
        val description: String? = null
    )
}
