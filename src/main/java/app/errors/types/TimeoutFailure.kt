/*
 * IoFailure subtype; the message is required, and omitting the cause leaves it null.
 */
package app.errors.types

class TimeoutFailure(message: String?, cause: Throwable? = null):IoFailure(
    message, cause)
