/*
 * Error type for network failures, for which the mapper shows the network error message.
 */
package passwordreset

class NetworkException : AppException()
