package refresh

import app.errors.types.RootFailure
import app.errors4.ErrorResponseParser
import retrofit2.HttpException

/**
 * Maps a failed token call to a RootFailure that keeps the error as its cause; an HTTP error
 * carries the server's description.
 */
class RefreshErrorMapper(private val parser: ErrorResponseParser) {

    fun mapError(error: Throwable): RootFailure = when (error) {
        is HttpException -> RootFailure(parser.parse(error).description, error)
        else -> RootFailure(error.message, error)
    }
}
