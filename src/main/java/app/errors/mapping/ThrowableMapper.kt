/*
 * Converts one Throwable into another, for example into a domain error type.
 */
package app.errors.mapping

interface ThrowableMapper {
    fun map(error: Throwable): Throwable
}
