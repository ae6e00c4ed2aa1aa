/*
 * IoFailure subtype; only the cause has a default value.
 */
package app.errors.types

class SchemaFailure (message: String?, cause: Throwable? = null): IoFailure(
    message, cause)
