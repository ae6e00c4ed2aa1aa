/*
 * Final ClientException subtype that passes the caller's message straight through.
 */
package network.error

class NotFoundException(message: String) : ClientException(message)
