/*
 * IoFailure subtype built from a required message and an optional cause.
 */
package app.errors.types

class RoutingFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
