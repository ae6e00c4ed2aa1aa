/*
 * Turns fetch failures into UserFetchResult values: a parsed HTTP error code of 401 becomes
 * UserFetchLoading, and everything else becomes UserFetchFailed holding the original throwable.
 */
package ckid.repository

import app.errors4.ErrorResponseParser
import mapper.Mapper
import retrofit2.HttpException
import user.terms.UserFetchResult

/**
 * Only HttpException errors are inspected. Any other throwable becomes UserFetchFailed carrying the
 * original.
 */
internal class RemoteErrorMapper(
    private val parser: ErrorResponseParser
) : Mapper<UserFetchResult, Throwable>() {

    override fun map(from: Throwable): UserFetchResult {
        return when (from) {
            is HttpException -> mapClientError(from)
            else -> UserFetchResult.UserFetchFailed(from)
        }
    }

    /**
     * The when gives null for any code other than 401, and the elvis then replaces it with
     * UserFetchFailed, so a parsed code of 500 yields UserFetchFailed(exception).
     */
    private fun mapClientError(exception: HttpException): UserFetchResult {
        return when (parser.parse(exception).errorCode) {
            401 -> UserFetchResult.UserFetchLoading
            else -> null
        } ?: UserFetchResult.UserFetchFailed(exception)
    }
}
