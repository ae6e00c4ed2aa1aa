/*
 * IoFailure subtype taking a required message and an optional cause.
 */
package app.errors.types

class ProtocolFailure(message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
