package enrollment.error

import app.enrollment.error.ErrorResponseMapper
import app.enrollment.error.HttpErrorMapper
import app.enrollment.error.ThrowableMapper
import app.enrollment.remote.ConnectionException
import app.enrollment.remote.DataModelException
import retrofit2.HttpException
import java.net.UnknownHostException

class NetworkExceptionMapper(
    private val errorToExceptionMapper: ErrorResponseMapper,
    private val parser: HttpErrorMapper
) : ThrowableMapper {

    /**
     * Only HttpException errors are parsed into an error response. An unresolved host becomes
     * ConnectionException, and every other throwable is reported as DataModelException with a
     * fixed message.
     */
    override fun mapThrowable(
        error: Throwable
    ): Throwable =
        when (error) {
            is HttpException ->
                errorToExceptionMapper.mapErrorResponse(parser.toErrorResponse(error))

            is UnknownHostException ->
                ConnectionException()

            else ->
                DataModelException(UNKNOWN_ERROR)
        }

    private companion object {
        private const val UNKNOWN_ERROR = "Unknown error"
    }
}
