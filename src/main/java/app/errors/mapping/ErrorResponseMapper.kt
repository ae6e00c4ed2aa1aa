/*
 * Turns a parsed server ErrorResponse into a Throwable for callers.
 */
package app.errors.mapping

import com.aldarex.ckid.commons.errors.ErrorResponse

interface ErrorResponseMapper {
    fun map(error: ErrorResponse): Throwable
}
