/*
 * Exception under IoFailure that forwards a required message and an optional cause unchanged.
 */
package app.errors.types

class CacheFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
