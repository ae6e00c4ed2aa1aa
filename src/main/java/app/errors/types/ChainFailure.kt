/*
 * Open base extending Exception directly; both message and cause default to null, so it can be
 * built with no arguments.
 */
package app.errors.types

open class ChainFailure (message: String? = null, cause: Throwable? = null): Exception(
    message, cause)
