/*
 * Root application exception carrying an optional, nullable message string.
 */
package errors

open class AppException(message: String?) : Exception(message)
