/*
 * Open NestedFailure subtype; both message and cause must be supplied explicitly.
 */
package app.errors.types

open class ResponseFailure (message: String?, cause: Throwable?): NestedFailure(
    message, cause)
