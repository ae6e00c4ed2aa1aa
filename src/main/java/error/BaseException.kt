/*
 * Base exception type; message and cause both default to null.
 */
package error

open class BaseException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
