/*
 * IoFailure subtype that needs a message argument, which may itself be null, plus an optional
 * cause.
 */
package app.errors.types

class EncodingFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
