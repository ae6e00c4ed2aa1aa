/*
 * Contract for converting one Throwable into another, possibly different, Throwable.
 */
package app.exception

interface ThrowableMapper {
  fun map(error: Throwable): Throwable
}
