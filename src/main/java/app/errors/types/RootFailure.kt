/*
 * Open base extending Exception; it is the parent of WrapperFailure, and both parameters default
 * to null.
 */
package app.errors.types

open class RootFailure (message: String? = null, cause: Throwable? = null): Exception(
    message, cause)
