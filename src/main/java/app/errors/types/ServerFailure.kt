/*
 * ChainFailure subtype constructible with no arguments, since both parameters default to null.
 */
package app.errors.types

class ServerFailure (message: String? = null, cause: Throwable? = null): ChainFailure(
    message, cause)
