/*
 * Declares an Rx call that requests a one-time SMS code for a sign-in session in a given language.
 */
package app.auth.remote2

import app.auth.token.OtpSms
import io.reactivex.Single

interface OtpRequestApi {

    fun requestOtp(sessionId: String, languageCode: String): Single<OtpSms>
}
