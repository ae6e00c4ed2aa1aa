/*
 * Pairs a parsed error body with the HTTP status it arrived with.
 */
package app.payment.api

data class MobileBackendErrorResponse(val errorBody: ErrorBody2, val httpStatusCode: Int)
