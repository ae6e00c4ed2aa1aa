/*
 * Open ApiException subtype outside ClientException, so a catch for ClientException skips it.
 */
package network.error

open class ResponseException(message: String) : ApiException(message)
