/*
 * IoFailure subtype passing its message and optional cause straight to IoFailure.
 */
package app.errors.types

class ReadFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
