/*
 * IoFailure subtype; the message must be passed, and the cause defaults to null.
 */
package app.errors.types

class FormatFailure(message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
