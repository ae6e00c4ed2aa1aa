package passwordreset

/**
 * The identity service refused the reset request of this client.
 */
class AuthClientException : AppException()
