/*
 * Final ClientException subtype; catching ApiException also catches this one.
 */
package network.error

class ValidationException(message: String) : ClientException(message)
