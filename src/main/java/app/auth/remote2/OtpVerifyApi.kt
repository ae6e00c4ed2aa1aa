/*
 * Declares an Rx call that checks a one-time code for a session and yields tokens, with a flag to
 * trust this device.
 */
package app.auth.remote2

import app.auth.token.Tokens
import io.reactivex.Single

interface OtpVerifyApi {

    fun verifyOtp(sessionId: String, otpCode: String, trustThisDevice: Boolean): Single<Tokens>
}
