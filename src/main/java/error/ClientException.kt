/*
 * Open BaseException subtype; callers must pass message and cause, though either may be null.
 */
package error

open class ClientException(
    message: String?,
    cause: Throwable?
) : BaseException(message, cause)
