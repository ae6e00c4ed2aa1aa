/*
 * ChainFailure subtype that can be thrown bare, since message and cause both default to null.
 */
package app.errors.types

class ConnectionFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
