/*
 * Open RootFailure subtype that StateFailure extends; both of its parameters default to null.
 */
package app.errors.types

open class WrapperFailure (message: String? = null, cause: Throwable? = null): RootFailure(
    message, cause)
