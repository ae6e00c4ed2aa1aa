/*
 * Turns any throwable into a ProfileException: an existing ProfileException is kept, and an
 * UnknownHostException becomes NoNetworkException.
 */
package stations.search

import registration.errors.ProfileException
import java.net.UnknownHostException
import mapper.Mapper

class NetworkErrorMapper : Mapper<ProfileException, Throwable>() {

    override fun map(from: Throwable): ProfileException
            = when (from) {
        is ProfileException -> from
        else -> when (from) {
            is UnknownHostException -> NoNetworkException()
            else -> ProfileException()
        }.also { it.initCause(from) }
    }

}
