/*
 * IoFailure subtype; a message is required, and the cause is optional.
 */
package app.errors.types

class RetryFailure(message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
