/*
 * IoFailure subtype forwarding a required message and an optional cause.
 */
package app.errors.types

class WriteFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
