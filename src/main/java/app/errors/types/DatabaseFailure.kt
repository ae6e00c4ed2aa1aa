/*
 * ChainFailure subtype; both arguments are nullable and default to null.
 */
package app.errors.types

class DatabaseFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
