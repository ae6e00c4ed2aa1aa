/*
 * Open ApiException subtype that the conflict, validation and other client errors extend.
 */
package network.error

open class ClientException(message: String) : ApiException(message)
