/*
 * Builds Tokens from a finalize-registration response. It returns null when required fields are
 * missing, so RegistrationRepository can report InvalidResponse.
 */
package registration3

import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import app.auth.token.Tokens
import app.clock.TimeSource
import app.extensions.allNotBlank
import app.extensions.allNotNull
import com.dorronex.registration.external.ckid.api.FinalizeRegistrationResponse
import mapper.Mapper

class TokenResponseMapper(
    private val timeSource: TimeSource
) : Mapper<Tokens, FinalizeRegistrationResponse>() {

    /**
     * expiresIn is scaled by 1000 into milliseconds, so 3600 becomes 3600000. The creation time
     * comes from timeSource.
     */
    override fun map(from: FinalizeRegistrationResponse): Tokens? = with(from) {
        when {
            // The !! below rely on these two checks.
            !allNotBlank(accessToken, refreshToken, tokenType) -> null
            !allNotNull(expiresIn) -> null
            else -> Tokens(
                refreshToken = RefreshToken(refreshToken!!),
                accessToken = AccessToken.create(
                    token = accessToken!!,
                    tokenType = tokenType!!,
                    expiresInTimeInMs = expiresIn!! * 1000,
                    tokenTimeCreationInMs = timeSource.now()
                )
            )
        }
    }
}
