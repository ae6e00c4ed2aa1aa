/*
 * Returns a VersionException unchanged and wraps any other throwable in UnknownErrorException,
 * with it as the cause.
 */
package app.version.check

import mapper.Mapper
import version.VersionException

class ThrowableToErrorMapper : Mapper<VersionException, Throwable>() {
    override fun map(from: Throwable): VersionException =
        if (from is VersionException) from
        else UnknownErrorException().apply { initCause(from) }
}
