/*
 * Final BaseException subtype; message and cause both default to null.
 */
package error

class ClientFailureException(
    message: String? = null,
    cause: Throwable? = null
) : BaseException(message, cause)
