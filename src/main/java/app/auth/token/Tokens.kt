/*
 * Pairs a refresh token with an access token; the secondary constructor converts a lifetime in
 * seconds to milliseconds, so 3600 s issued at 1000 ms expires at 3601000.
 */
package app.auth.token

import java.util.concurrent.TimeUnit

data class Tokens(val refreshToken: RefreshToken, val accessToken: AccessToken) {

    constructor(
        refreshToken: String,
        accessToken: String,
        tokenType: String,
        expiresInTimeInS: Long,
        currentTimeInMillis: Long
    ) : this(
        RefreshToken(refreshToken),
        AccessToken.create(
            accessToken,
            tokenType,
            TimeUnit.SECONDS.toMillis(expiresInTimeInS),
            currentTimeInMillis
        )
    )
}
