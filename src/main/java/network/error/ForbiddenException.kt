/*
 * Final ClientException subtype whose message comes from the caller unchanged.
 */
package network.error

class ForbiddenException(message: String) : ClientException(message)
