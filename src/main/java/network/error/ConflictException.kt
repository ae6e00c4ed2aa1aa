/*
 * Final ClientException subtype that only passes its message up to ClientException.
 */
package network.error

class ConflictException(message: String) : ClientException(message)
