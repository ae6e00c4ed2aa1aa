/*
 * Maps a throwable to an ApiException: UnknownHostException gives NetworkApiException, and every
 * other throwable gives GenericApiException.
 */
package app.mapper

import mapper.Mapper
import network.ApiException
import network.GenericApiException
import network.NetworkApiException
import java.net.UnknownHostException

internal class ErrorResultMapper : Mapper<ApiException, Throwable>() {
    override fun map(from: Throwable): ApiException = if (from is UnknownHostException) {
        NetworkApiException()
    } else {
        GenericApiException()
    }
}
