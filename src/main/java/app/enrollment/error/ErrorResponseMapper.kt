/*
 * Contract for turning a parsed error response into a throwable.
 */
package app.enrollment.error

import com.dorronex.business.enrollment.remote.models.base.ErrorResponse

interface ErrorResponseMapper {

    fun mapErrorResponse(errorResponse: ErrorResponse): Throwable

}
