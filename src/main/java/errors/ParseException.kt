/*
 * ApiException subtype for parse failures, passing its message to the base.
 */
package errors

class ParseException(message: String?) : ApiException(message)
