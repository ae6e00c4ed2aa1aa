/*
 * Open NestedFailure subtype with no defaults, so every construction must pass both message and
 * cause.
 */
package app.errors.types

open class ConfigFailure (message: String?, cause: Throwable?): NestedFailure(
    message, cause)
