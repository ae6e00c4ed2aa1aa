/*
 * IoFailure subtype; the cause is optional, but the message parameter has no default.
 */
package app.errors.types

class LookupFailure(message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
