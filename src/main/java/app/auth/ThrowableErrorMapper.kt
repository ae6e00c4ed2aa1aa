/*
 * Converts network throwables into BaseException subtypes: HTTP errors are parsed and sorted by
 * error code, unknown hosts become connection errors, and anything else keeps its message and
 * cause.
 */
package app.auth

import app.errors4.ErrorResponseParser
import com.aldarex.ckid.commons.errors.ErrorResponse
import error.BaseException
import error.ClientFailureException
import error.ConnectionException
import java.net.UnknownHostException
import retrofit2.HttpException

class ThrowableErrorMapper(private val httpErrorBodyParser: ErrorResponseParser) :
    ErrorMapper {

    override fun map(it: Throwable) =
        when (it) {
            is HttpException -> mapErrorResponse(httpErrorBodyParser.parse(it))
            is UnknownHostException -> ConnectionException(null, it)
            else -> BaseException(it.message, it)
        }

    private fun mapErrorResponse(error: ErrorResponse) =
        when (error.errorCode) {
            // Only a 403 whose error string is exactly unfinished_registration becomes a client
            // failure; other 403s fall back like any other code.
            403 ->
                if (error.error == "unfinished_registration") {
                    ClientFailureException(error.description)
                } else {
                    BaseException(error.description)
                }
            else -> BaseException(error.description)
        }
}
