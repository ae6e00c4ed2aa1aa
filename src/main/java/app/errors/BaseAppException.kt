/*
 * Common base for app exceptions, with an optional message passed on to Exception.
 */
package app.errors

abstract class BaseAppException(message: String? = null) : Exception(message)
