package app.errors.mapping

import app.errors.types.ConfigFailure
import app.errors.types.ParseFailure
import app.errors4.ErrorResponseParser
import java.net.UnknownHostException
import retrofit2.HttpException

class NetworkErrorMapper(
    private val errorToExceptionMapper: ErrorResponseMapper,
    private val parser: ErrorResponseParser
) : ThrowableMapper {

    /**
     * A HttpException error is parsed and mapped by its response; an unknown host becomes ConfigFailure;
     * anything else becomes ParseFailure.
     */
    override fun map(error: Throwable): Throwable = when (error) {
        is HttpException -> errorToExceptionMapper.map(parser.parse(error))
        is UnknownHostException -> ConfigFailure(message = null, cause = error)
        else -> ParseFailure(message = null, cause = error)
    }
}
