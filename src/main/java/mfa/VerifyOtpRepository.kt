/*
 * Submits an MFA code, along with the client and device details from AuthConfig, and turns the
 * response into Tokens. Failures from the call are converted by the verify error mapper. A
 * response missing any token field or the expiry raises VersionFailure inside map, and the
 * subscriber receives it as an error.
 */
package mfa

import app.auth.remote.PasswordSignInApi
import app.auth.remote2.OtpVerifyApi
import app.auth.session.AuthConfig
import app.auth.token.Tokens
import app.clock.TimeSource
import app.errors.types.VersionFailure
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class VerifyOtpRepository(
    private val ckidService: PasswordSignInApi,
    private val errorMapper: VerifyErrorMapper,
    private val timeSource: TimeSource,
    private val config: AuthConfig,
) : OtpVerifyApi {

    override fun verifyOtp(
        sessionId: String,
        otpCode: String,
        trustThisDevice: Boolean,
    ): Single<Tokens> {
        val body = MfaVerifyRequest(
            config.clientId,
            otpCode,
            config.deviceName,
            sessionId,
            trustThisDevice
        )
        return ckidService.verifyMfaCode(body)
            .onErrorResumeNext { mapVerifyError(it) }
            .map { toTokens(it) }
    }

    private fun mapVerifyError(it: Throwable): SingleSource<MfaVerifyResponse> {
        return Single.error(errorMapper.mapError(it))
    }

    private fun toTokens(response: MfaVerifyResponse): Tokens {
        return if (isValid(response)) {
            // These non-null assertions cannot throw, because isValid has already checked each of
            // these fields.
            val refreshToken = response.refreshToken!!
            val accessToken = response.accessToken!!
            val tokenType = response.tokenType!!
            val expiresIn = response.expiresIn!!
            val expiryTime = timeSource.now()
            Tokens(refreshToken, accessToken, tokenType, expiresIn, expiryTime)
        } else {
            throw VersionFailure("Invalid model $response")
        }
    }

    private fun isValid(response: MfaVerifyResponse): Boolean {
        // An empty string fails the same way as null for the three token fields; expiresIn only
        // needs to be non-null, so a value of zero passes.
        return response.accessToken.isNullOrEmpty().not()
                && response.refreshToken.isNullOrEmpty().not()
                && response.tokenType.isNullOrEmpty().not()
                && response.expiresIn != null
    }
}
