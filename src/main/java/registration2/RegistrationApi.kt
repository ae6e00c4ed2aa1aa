/*
 * Declares the Retrofit registration endpoints. Each is a POST that sends its request object as
 * the body. Completable and Single are RxJava types, so no request is sent until something
 * subscribes.
 */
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
import io.reactivex.Single
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Completable calls report only success or failure. The three calls returning Single carry a typed
 * response.
 */
interface RegistrationApi {

    @POST("api/v3/users/register/verify-email-code")
    fun verifyEmailCode(
        @Body request: VerifyEmailCodeRequest
    ): Completable

    @POST("/api/v3/users/register/verify-code")
    fun verifyCode(
        @Body request: VerifyCodeRequest
    ): Single<VerifyCodeResponse>

    @POST("api/v3/users/register/send-email-code")
    fun sendEmailCode(
        @Body request: SendEmailCodeRequest
    ): Completable

    @POST("api/v3/users/register/send-new-code")
    fun sendCode(
        @Body request: SendCodeRequest
    ): Completable

    /**
     * This is the only call that sends a client_id header in addition to the body.
     */
    @POST("api/v3/users/register/init")
    fun initRegistration(
        @Header("client_id") clientId: String,
        @Body request: InitRegistrationRequest
    ): Single<InitRegistrationResponse>

    /**
     * DeviceTokenRegistrationApi wraps this call and stores the device token from a successful
     * response.
     */
    @POST("api/v3/users/register/finalize")
    fun finalizeRegistration(
        @Body request: FinalizeRegistrationRequest
    ): Single<FinalizeRegistrationResponse>
}
