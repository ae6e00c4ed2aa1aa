/*
 * ChainFailure subtype; both the message and the cause are optional.
 */
package app.errors.types

class StorageFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
