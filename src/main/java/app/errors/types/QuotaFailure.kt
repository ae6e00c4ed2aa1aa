/*
 * IoFailure subtype; the cause defaults to null, but a message argument is mandatory.
 */
package app.errors.types

class QuotaFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
