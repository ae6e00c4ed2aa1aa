package network.error

/**
 * A backend call that failed for a reason that no more specific network.error exception names.
 */
class RequestFailedException(message: String) : ApiException(message)
