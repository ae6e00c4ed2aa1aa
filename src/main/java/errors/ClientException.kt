/*
 * ApiException subtype for client request failures, keeping the given message.
 */
package errors

class ClientException(message: String?) : ApiException(message)
