/*
 * Exception under ChainFailure; the message is required, and the cause defaults to null.
 */
package app.errors.types

class AccessFailure(message: String?, cause: Throwable? = null): ChainFailure(
    message, cause)
