/*
 * Exception subclass that carries only a message string.
 */
package consent.model

class ConsentException(message: String) : Exception(message)
