/*
 * Open NestedFailure subtype; neither parameter has a default, so both are mandatory at
 * construction.
 */
package app.errors.types

open class ParseFailure (message: String?, cause: Throwable?): NestedFailure(
    message, cause)
