/*
 * Final ClientException subtype that adds nothing beyond the message.
 */
package network.error

class UnauthorizedException(message: String) : ClientException(message)
