/*
 * Turns a failure into a RegistrationException: an UnknownHostException becomes an
 * UnknownRegistrationException with no cause, and any other Throwable is wrapped as the cause of a
 * ServiceException.
 */
package app.mapper2

import account.model.RegistrationException
import account.model.ServiceException
import account.model.UnknownRegistrationException
import java.net.UnknownHostException
import mapper.Mapper

internal class ErrorMapper : Mapper<RegistrationException, Throwable>() {

    override fun map(from: Throwable): RegistrationException =
        when (from) {
            is UnknownHostException -> UnknownRegistrationException()
            else -> ServiceException(cause = from)
        }
}
