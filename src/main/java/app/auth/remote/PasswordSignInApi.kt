/*
 * Declares Retrofit endpoints for password sign-in and its multi-factor step: one form-encoded
 * POST carrying the user's credentials and device details, and two POSTs that send a request
 * object as the body. Each call returns an RxJava Single that emits one response.
 */
package app.auth.remote

import com.dorronex.authentication.ckid.remote.v3.api.MfaSendRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendResponse
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyResponse
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PasswordSignInApi {
    /**
     * Each parameter becomes one form field. Retrofit leaves out deviceToken when it is null, and
     * it writes the Boolean as its text.
     */
    @FormUrlEncoded
    @POST("api/v3/oauth/authorize/password")
    fun signInWithPassword(
        @Field("client_id") clientId: String,
        @Field("scope") scope: String,
        @Field("grant_type") type: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceName") deviceName: String,
        @Field("deviceToken") deviceToken: String?,
        @Field("reuseScopesFromExistingGrant") reuseScopesFromExistingGrant: Boolean,
    ): Single<SignInResponse>

    @POST("api/v3/oauth/authorize/password/mfa/send")
    fun sendMfaCode(
        @Body request: MfaSendRequest,
    ): Single<MfaSendResponse>

    @POST("api/v3/oauth/authorize/password/mfa/verify")
    fun verifyMfaCode(
        @Body request: MfaVerifyRequest,
    ): Single<MfaVerifyResponse>
}
