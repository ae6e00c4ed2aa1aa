/*
 * Normalizes thrown errors into a smaller set of throwables.
 */
package app.presentation

import java.net.UnknownHostException
import mapper.Mapper
import retrofit2.HttpException
import network.error.ConnectionException
import network.error.ResponseException

private typealias ApiExceptionMapper = Mapper<Throwable, HttpException>

class ErrorMapper(
  private val httpExceptionMapper: ApiExceptionMapper
) {

  // An HttpException goes through the injected mapper, and the original error is kept when the
  // mapper returns null; an unknown host becomes a ConnectionException; anything else becomes a
  // generic ResponseException.
  fun map(error: Throwable): Throwable = when (error) {
    is HttpException -> httpExceptionMapper.map(error) ?: error
    is UnknownHostException -> ConnectionException()
    else -> ResponseException(RESPONSE_ERROR_FALLBACK_MESSAGE)
  }
}

private const val RESPONSE_ERROR_FALLBACK_MESSAGE: String = "Unknown error"
