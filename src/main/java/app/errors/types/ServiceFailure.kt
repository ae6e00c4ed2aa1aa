/*
 * ChainFailure subtype; the message and the cause each default to null.
 */
package app.errors.types

class ServiceFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
