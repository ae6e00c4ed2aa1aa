/*
 * Maps throwables to AcceptTermsResult for AcceptTermsUseCase. Retrofit HTTP errors are parsed for
 * their error code. Both the HTTP path and the non-HTTP path produce AcceptTermsFailed, which
 * wraps the original throwable.
 */
package ckid.terms

import retrofit2.HttpException as ApiException
import app.errors4.ErrorResponseParser
import mapper.Mapper
import terms.result.AcceptTermsResult

class AuthErrorMapper(private val parser: ErrorResponseParser)
    : Mapper<AcceptTermsResult, Throwable>() {

    /**
     * Compares the parsed errorCode with 401; both outcomes wrap the same HttpException.
     */
    private fun mapHttpError(from: ApiException): AcceptTermsResult =
            when (parser.parse(from).errorCode) {
                AUTHORIZATION_ERROR -> AcceptTermsResult.AcceptTermsFailed(from)
                else -> AcceptTermsResult.AcceptTermsFailed(from)
            }

    override fun map(from: Throwable): AcceptTermsResult =
            when (from) {
                is ApiException -> mapHttpError(from)
                else -> AcceptTermsResult.AcceptTermsFailed(from)
            }

    companion object {

        private const val AUTHORIZATION_ERROR = 401

    }
}
