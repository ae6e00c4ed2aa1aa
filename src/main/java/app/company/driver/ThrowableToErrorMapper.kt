/*
 * Normalises any Throwable to a DriverException. An existing DriverException passes through, an
 * UnknownHostException becomes NoConnectionException, and anything else is wrapped with the
 * original as its cause.
 */
package app.company.driver

import app.company2.DriverException
import java.net.UnknownHostException
import mapper.Mapper

class ThrowableToErrorMapper : Mapper<DriverException, Throwable>() {

    override fun map(from: Throwable): DriverException = when (from) {
        is DriverException -> from
        is UnknownHostException -> NoConnectionException()
        else -> DriverException().apply { initCause(from) }
    }
}
