/*
 * IoFailure subtype that passes a required message and an optional cause to the parent.
 */
package app.errors.types

class LimitFailure(message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
