/*
 * Error type for server-side failures, for which the mapper shows the general error message.
 */
package passwordreset

class ServerException : AppException()
