/*
 * IoFailure subtype forwarding its message and its cause, which defaults to null, to IoFailure.
 */
package app.errors.types

class MappingFailure(message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
