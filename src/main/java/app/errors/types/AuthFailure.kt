/*
 * Exception under ChainFailure; callers must pass a message, while the cause may be omitted.
 */
package app.errors.types

class AuthFailure(message: String?, cause: Throwable? = null): ChainFailure(
    message, cause)
