/*
 * Base for exceptions raised from API responses, below AppException.
 */
package errors

open class ApiException(message: String?) : AppException(message)
