package app.errors.mapping

import app.errors.types.ConfigFailure
import app.errors.types.ParseFailure
import app.errors4.ErrorResponseParser
import java.net.UnknownHostException
import nq.c_2

class NetworkErrorMapper(
    private val errorToExceptionMapper: ErrorResponseMapper,
    private val parser: ErrorResponseParser
) : ThrowableMapper {

    /**
     * A c_2 error is parsed and mapped by its response; an unknown host becomes ConfigFailure;
     * anything else becomes ParseFailure.
     */
    override fun map(error: Throwable): Throwable = when (error) {
        is c_2 -> errorToExceptionMapper.map(parser.parse(error))
        is UnknownHostException -> ConfigFailure(cause = error)
        else -> ParseFailure(cause = error)
    }
}
