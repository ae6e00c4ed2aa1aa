/*
 * ApiException subtype for authentication failures; its message passes through unchanged.
 */
package errors

class AuthException(message: String?) : ApiException(message)
