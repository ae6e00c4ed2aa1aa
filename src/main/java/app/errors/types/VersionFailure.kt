/*
 * ChainFailure subtype requiring a message argument, with the cause defaulting to null.
 */
package app.errors.types

class VersionFailure(message: String?, cause: Throwable? = null):ChainFailure(
    message, cause)
