/*
 * Open AppException subtype whose message, unlike most others here, is non-nullable.
 */
package errors

open class UnknownException(message: String) : AppException(message)
