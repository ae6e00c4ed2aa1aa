/*
 * Pairs a parsed error body with its HTTP status code.
 */
package remote.error

import com.dorronex.business.payment.b2b.eazyfuel.carwash.remote.ErrorBody

data class ErrorResponse(
    val errorBody: ErrorBody,
    val errorCode: Int
)
