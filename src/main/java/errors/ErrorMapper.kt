/*
 * Contract for converting one Throwable into another, as DefaultErrorMapper does.
 */
package errors

interface ErrorMapper {
    fun mapError(error: Throwable): Throwable
}
