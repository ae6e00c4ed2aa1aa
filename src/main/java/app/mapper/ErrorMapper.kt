/*
 * Turns any throwable into an ApiServiceException: UnknownHostException becomes
 * NetworkErrorException, and everything else becomes ConnectionException.
 */
package app.mapper

import app.model.ConnectionException
import app.model.NetworkErrorException
import mapper.Mapper
import network.ApiServiceException
import java.net.UnknownHostException

internal class ErrorMapper : Mapper<ApiServiceException, Throwable>() {
    override fun map(from: Throwable): ApiServiceException = if (from is UnknownHostException) {
        NetworkErrorException()
    } else {
        ConnectionException()
    }
}
