/*
 * Root of the network error hierarchy; it carries only a message string.
 */
package network.error

open class ApiException(message: String) : Exception(message)
