/*
 * Turns any Throwable into an AppException: Retrofit HTTP errors go through a status-code check,
 * and everything else is wrapped.
 */
package app.errors2

import app.exception.AppException
import app.exception.ExceptionWrapper
import app.exception.UnknownException
import app.exception.WrappedException
import java.net.HttpURLConnection
import retrofit2.HttpException as ApiException

class ThrowableFailureMapper : ExceptionWrapper {

    override fun wrap(throwable: Throwable) = when (throwable) {
        is ApiException -> mapHttpError(throwable)
        else -> WrappedException(throwable)
    }

    private fun mapHttpError(error: ApiException): AppException {
        return when (error.code()) {
            // A 409 Conflict becomes a new UnknownException that is not given the original error.
            HttpURLConnection.HTTP_CONFLICT -> UnknownException()
            else ->  WrappedException(error)
        }
    }
}
