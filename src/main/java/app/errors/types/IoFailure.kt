/*
 * Open base extending Exception; the message is required, the cause defaults to null, and sibling
 * types reach Exception without it.
 */
package app.errors.types

open class IoFailure (message: String?, cause: Throwable? = null): Exception(
    message, cause)
