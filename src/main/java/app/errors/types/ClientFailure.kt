/*
 * ChainFailure subtype whose message and cause both default to null, so it can be built with no
 * arguments.
 */
package app.errors.types

class ClientFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
