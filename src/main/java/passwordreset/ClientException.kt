/*
 * Error type for client-side failures, a subtype of AppException.
 */
package passwordreset

class ClientException : AppException()
