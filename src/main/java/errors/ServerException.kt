/*
 * ApiException subtype for server failures, passing its message through unchanged.
 */
package errors

class ServerException(message: String?) : ApiException(message)
