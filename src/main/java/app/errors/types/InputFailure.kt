/*
 * Open NestedFailure subtype with no defaults, so callers always supply both a message and a
 * cause.
 */
package app.errors.types

open class InputFailure (message: String?, cause: Throwable?): NestedFailure(
    message, cause)
