/*
 * ChainFailure subtype whose message and cause both default to null.
 */
package app.errors.types

class RemoteFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
