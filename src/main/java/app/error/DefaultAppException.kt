/*
 * Concrete AppException with a null message, since it passes no argument to the base.
 */
package app.error

class DefaultAppException : AppException()
