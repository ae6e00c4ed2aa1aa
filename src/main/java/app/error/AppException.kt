/*
 * Abstract base for the app's exceptions, with an optional message passed on to Exception.
 */
package app.error

abstract class AppException(message: String? = null) : Exception(message)
