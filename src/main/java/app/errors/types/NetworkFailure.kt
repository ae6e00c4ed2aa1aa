/*
 * ChainFailure subtype constructible with no arguments, because both parameters default to null.
 */
package app.errors.types

class NetworkFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
