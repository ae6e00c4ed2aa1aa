package app.exception

/**
 * Base exception that [ExceptionWrapper] wraps thrown [Throwable]s into.
 */
abstract class AppException(cause: Throwable? = null) : Exception(cause)
