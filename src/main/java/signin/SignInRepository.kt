/*
 * Performs password sign-in and turns the outcome into a SignInResult. The call runs through an Rx
 * Single. Transport errors are translated by the ThrowableMapper, and a successful response is
 * converted by the ResponseMapper. The resulting model is then split into issued tokens or a
 * one-time-password challenge.
 */
package signin

import app.auth7.AuthService
import app.auth.remote.PasswordSignInApi
import app.auth.session.AuthConfig
import app.auth.token.Tokens
import app.clock.TimeSource
import app.errors.mapping.ThrowableMapper
import app.rx.singleError
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class SignInRepository(
        private val service: PasswordSignInApi,
        private val responseMapper: ResponseMapper,
        private val errorMapper: ThrowableMapper,
        private val timeSource: TimeSource,
        private val config: AuthConfig
) : AuthService {

    override fun login(username: String, password: String): Single<SignInResult> {
        // onErrorResumeNext sits before map, so only service errors pass through errorMapper. An
        // IoFailure thrown by responseMapper reaches the subscriber unmapped.
        return service
                .signInWithPassword(
                        config.clientId,
                        config.joinScopes(),
                        "password",
                        username,
                        password,
                        config.deviceName,
                        null,
                        config.reuseScopesFromExistingGrant
                )
                .onErrorResumeNext(::mapError)
                .map(::mapResponse)
                .flatMap(::mapStatus)
    }

    private fun mapError(error: Throwable): SingleSource<SignInResponse> =
            singleError(errorMapper.map(error))

    private fun mapResponse(response: SignInResponse) = responseMapper.map(response)

    /**
     * The when covers both sealed subtypes, so a new model subtype fails to compile until it is
     * handled here.
     */
    private fun mapStatus(status: SignInResponseModel): SingleSource<SignInResult> {
        return when (status) {
            is SignInResponseModel.TokensModel -> Single.just(
                    SignInResult.Success(mapToTokens(status))
            )
            is SignInResponseModel.OtpModel -> Single.just(
                    SignInResult.OtpRequired(status.mfaSessionId)
            )
        }
    }

    /**
     * The current time is read when the response is mapped, after the network round trip. It is
     * stored alongside the lifetime given in seconds.
     */
    private fun mapToTokens(model: SignInResponseModel.TokensModel): Tokens {
        return Tokens(
                refreshToken = model.refreshToken,
                accessToken = model.accessToken,
                tokenType = model.tokenType,
                expiresInTimeInS = model.expiresIn,
                currentTimeInMillis = timeSource.now()
        )
    }

    companion object
}
