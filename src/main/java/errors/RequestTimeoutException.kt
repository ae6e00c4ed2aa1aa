/*
 * ApiException subtype for request timeouts, passing its message through unchanged.
 */
package errors

class RequestTimeoutException(message: String?) : ApiException(message)
