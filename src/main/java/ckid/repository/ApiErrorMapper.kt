/*
 * Returns a TermsException unchanged and wraps any other throwable in an ApiException with the
 * original as its cause.
 */
package ckid.repository

import app.exception2.ApiException
import user.terms.TermsException

class ApiErrorMapper {

    fun toApiError(from: Throwable): TermsException {
        return when (from) {
            is TermsException -> from
            else -> ApiException().apply { initCause(from) }
        }
    }
}
