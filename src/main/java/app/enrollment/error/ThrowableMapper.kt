/*
 * Contract for converting one throwable into another.
 */
package app.enrollment.error

interface ThrowableMapper {

    fun mapThrowable(error: Throwable): Throwable
}
