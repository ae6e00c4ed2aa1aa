package registration2

import com.dorronex.registration.external.ckid.api.FinalizeRegistrationRequest
import com.dorronex.registration.external.ckid.api.FinalizeRegistrationResponse
import com.dorronex.registration.external.ckid.api.InitRegistrationRequest
import com.dorronex.registration.external.ckid.api.InitRegistrationResponse
import com.dorronex.registration.external.ckid.api.SendCodeRequest
import com.dorronex.registration.external.ckid.api.SendEmailCodeRequest
import com.dorronex.registration.external.ckid.api.VerifyCodeRequest
import com.dorronex.registration.external.ckid.api.VerifyCodeResponse
import com.dorronex.registration.external.ckid.api.VerifyEmailCodeRequest
import io.r_2
import io.reactivex.Completable
import app.annotations.a_2
import app.annotations.i_2
import app.annotations.o_2

/**
 * Completable calls report only success or failure. The three calls returning r_2 carry a typed
 * response.
 */
interface RegistrationApi {

    @o_2("api/v3/users/register/verify-email-code")
    fun verifyEmailCode(
        @a_2 request: VerifyEmailCodeRequest
    ): Completable

    @o_2("/api/v3/users/register/verify-code")
    fun verifyCode(
        @a_2 request: VerifyCodeRequest
    ): r_2<VerifyCodeResponse>

    @o_2("api/v3/users/register/send-email-code")
    fun sendEmailCode(
        @a_2 request: SendEmailCodeRequest
    ): Completable

    @o_2("api/v3/users/register/send-new-code")
    fun sendCode(
        @a_2 request: SendCodeRequest
    ): Completable

    /**
     * clientId is passed apart from the request, under the name client_id.
     */
    @o_2("api/v3/users/register/init")
    fun initRegistration(
        @i_2("client_id") clientId: String,
        @a_2 request: InitRegistrationRequest
    ): r_2<InitRegistrationResponse>

    /**
     * DeviceTokenRegistrationApi wraps this call to store the device token that comes back in the
     * response.
     */
    @o_2("api/v3/users/register/finalize")
    fun finalizeRegistration(
        @a_2 request: FinalizeRegistrationRequest
    ): r_2<FinalizeRegistrationResponse>
}
