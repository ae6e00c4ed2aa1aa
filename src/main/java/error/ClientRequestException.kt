package error

/**
 * A request that the identity service refused as the client's fault.
 */
class ClientRequestException(
    message: String? = null,
    cause: Throwable? = null
) : BaseException(message, cause)
