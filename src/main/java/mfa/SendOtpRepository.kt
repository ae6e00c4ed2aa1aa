/*
 * Requests a one-time code for an MFA session and returns the masked phone number together with
 * the remaining send attempts. Call errors are replaced through the send error mapper before
 * mapping happens, so toModel only ever sees successful responses.
 */
package mfa

import app.auth.remote.PasswordSignInApi
import app.auth.remote2.OtpRequestApi
import app.auth.token.OtpSms
import app.errors.types.SyncFailure
import app.rx.singleError
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SendOtpRepository(
    private val ckidService: PasswordSignInApi,
    private val errorMapper: SendErrorMapper,
) : OtpRequestApi {
    override fun requestOtp(sessionId: String, languageCode: String): Single<OtpSms> {
        val body = MfaSendRequest(languageCode, sessionId)
        return ckidService.sendMfaCode(body)
            .onErrorResumeNext { mapSendError(it) }
            .map { toModel(it) }
    }

    private fun mapSendError(it: Throwable): SingleSource<MfaSendResponse> {
        return singleError(errorMapper.mapError(it))
    }

    private fun toModel(response: MfaSendResponse): OtpSms {
        // A response is valid only with a non-empty masked number and a non-null attempts count;
        // zero attempts still counts as valid.
        val isValid = response.maskedPhoneNumber.isNullOrEmpty().not()
                    && response.sendOtpAttemptsLeft != null
        if (isValid) {
            return OtpSms(response.maskedPhoneNumber!!, response.sendOtpAttemptsLeft!!)
        } else {
            throw SyncFailure("Invalid model: $response")
        }
    }

}
