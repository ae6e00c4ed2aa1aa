package app.auth.remote

import com.dorronex.authentication.ckid.remote.v3.api.MfaSendRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendResponse
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyResponse
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse
import io.r_2
import app.annotations.a_2
import app.annotations.c_2
import app.annotations.e_2
import app.annotations.o_2

/**
 * Password sign-in sends each field separately, while both MFA calls take a single request object.
 */
interface PasswordSignInApi {
    @e_2
    @o_2("api/v3/oauth/authorize/password")
    fun signInWithPassword(
        @c_2("client_id") clientId: String,
        @c_2("scope") scope: String,
        @c_2("grant_type") type: String,
        @c_2("username") username: String,
        @c_2("password") password: String,
        @c_2("deviceName") deviceName: String,
        @c_2("deviceToken") deviceToken: String,
        @c_2("reuseScopesFromExistingGrant") reuseScopesFromExistingGrant: Boolean,
    ): r_2<SignInResponse>

    /**
     * MFA send and verify are separate endpoints under the password authorize path.
     */
    @o_2("api/v3/oauth/authorize/password/mfa/send")
    fun sendMfaCode(
        @a_2 request: MfaSendRequest,
    ): r_2<MfaSendResponse>

    @o_2("api/v3/oauth/authorize/password/mfa/verify")
    fun verifyMfaCode(
        @a_2 request: MfaVerifyRequest,
    ): r_2<MfaVerifyResponse>
}
