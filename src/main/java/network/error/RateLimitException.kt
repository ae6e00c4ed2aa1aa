/*
 * Final ClientException subtype; catching ClientException handles it together with its siblings.
 */
package network.error

class RateLimitException(message: String) : ClientException(message)
