package error

/**
 * The server could not be reached; a sibling of ClientException and ClientFailureException.
 */
class ConnectionException(
    message: String? = null,
    cause: Throwable? = null
) : BaseException(message, cause)
