/*
 * Contract for turning any thrown Throwable into an AppException.
 */
package app.exception

interface ExceptionWrapper {
  fun wrap(throwable: Throwable): AppException
}
