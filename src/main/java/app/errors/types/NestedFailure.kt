/*
 * Open base extending Exception directly, with a required message; the four-argument-free subtypes
 * here do not derive from it.
 */
package app.errors.types

open class NestedFailure (message: String?, cause: Throwable? = null): Exception(
    message, cause)
