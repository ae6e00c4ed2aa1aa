/*
 * Converts throwables into app exceptions: Retrofit HTTP errors go to ErrorResponseMapper, failed
 * host lookups become ConnectionException, and all else becomes UnknownException.
 */
package errors

import java.net.UnknownHostException
import retrofit2.HttpException as ResponseError
import remote.error.ErrorResponseMapper

class DefaultErrorMapper : ErrorMapper {
    private val errorMapper = ErrorResponseMapper()
    override fun mapError(error: Throwable): Throwable =
        when (error) {
            is ResponseError -> errorMapper.map(error)
            is UnknownHostException -> ConnectionException()
            else -> UnknownException("Unknown error")
        }
}
