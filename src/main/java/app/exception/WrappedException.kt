/*
 * AppException that always keeps the given non-null throwable as its cause.
 */
package app.exception

class WrappedException(cause: Throwable) : AppException(cause)
