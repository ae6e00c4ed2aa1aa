/*
 * ChainFailure subtype whose message must be passed, while the cause may be left out.
 */
package app.errors.types

class SyncFailure(message: String?, cause: Throwable? = null): ChainFailure(
    message, cause)
