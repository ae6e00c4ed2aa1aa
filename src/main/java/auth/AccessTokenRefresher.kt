/*
 * Exchanges a refresh token for a new AccessToken through AuthApi and validates the reply. The
 * ThrowableMapper translates transport errors. A reply missing its token, its type or its lifetime
 * fails with a ReadFailure, a WriteFailure or a SchemaFailure respectively. A valid reply becomes
 * an AccessToken built with the current time from TimeSource.
 */
package auth

import api.auth.AuthApi
import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import app.clock.TimeSource
import app.errors.mapping.ThrowableMapper
import app.errors.types.ReadFailure
import app.errors.types.SchemaFailure
import app.errors.types.WriteFailure
import auth.refresh.TokenRefresher
import com.dorronex.authentication.ckid.remote.v2.api.AccessTokenResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.TimeUnit
import reactive.SingleHelper

internal class AccessTokenRefresher(
    private val authService: AuthApi,
    private val errorMapper: ThrowableMapper,
    private val timeSource: TimeSource

) : TokenRefresher {

    /**
     * The error mapping comes before flatMap, so only failures of the API call pass through
     * errorMapper. Validation failures raised in flatMap reach the caller unchanged.
     */
    override fun refresh(clientId: String, refreshToken: RefreshToken): Single<AccessToken> {
        return authService.refreshToken(refreshToken.token, clientId, GRANT_TYPE_REFRESHTOKEN)
            .onErrorResumeNext { error -> error.mapErrorToSingle() }
            .flatMap { tokenResponse -> tokenResponse.mapResponseToResult() }

    }

    private fun Throwable.mapErrorToSingle(): io.reactivex.SingleSource<AccessTokenResponse> {
        return SingleHelper.failure(errorMapper.map(this))
    }

    private fun AccessTokenResponse.mapResponseToResult(): SingleSource<AccessToken> {
        // The checks run in order and the first match wins: a reply with a null access token and
        // an empty type fails only with ReadFailure.
        val error = when {
            accessToken.isNullOrEmpty() -> ReadFailure(EMPTY_ACCESS_TOKEN)
            tokenType.isNullOrEmpty() -> WriteFailure(EMPTY_TOKEN_TYPE)
            expiresIn == null -> SchemaFailure(EXPIRES_IN_EMPTY)
            else -> null
        }

        return if (error != null) {
            SingleHelper.failure(error)
        } else {
            SingleHelper.success(toAccessToken())
        }
    }

    /**
     * The non-null assertions rely on the checks above. expiresIn is in seconds, so 3600 becomes
     * 3,600,000 milliseconds.
     */
    private fun AccessTokenResponse.toAccessToken(): AccessToken {
        return AccessToken.create(
            accessToken!!,
            tokenType!!,
            expiresIn!!.let { TimeUnit.SECONDS.toMillis(it) },
            timeSource.now()
        )
    }

    companion object {
        private const val GRANT_TYPE_REFRESHTOKEN = "refresh_token"
        private const val EMPTY_ACCESS_TOKEN = "Empty access token"
        private const val EXPIRES_IN_EMPTY = "Expires in cannot be null"
        private const val EMPTY_TOKEN_TYPE = "Empty token type"
    }
}
