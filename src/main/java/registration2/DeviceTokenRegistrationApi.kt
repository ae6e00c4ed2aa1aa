/*
 * Wraps another RegistrationApi and forwards every call to it unchanged. The one exception is a
 * successful finalizeRegistration, which also saves the returned device token under the request's
 * email. Failed calls pass through without touching the store.
 */
package registration2

import com.dorronex.authentication.model.DeviceToken
import com.dorronex.registration.external.ckid.api.FinalizeRegistrationRequest
import com.dorronex.registration.external.ckid.api.FinalizeRegistrationResponse
import com.dorronex.registration.external.ckid.api.InitRegistrationRequest
import com.dorronex.registration.external.ckid.api.InitRegistrationResponse
import com.dorronex.registration.external.ckid.api.SendCodeRequest
import com.dorronex.registration.external.ckid.api.SendEmailCodeRequest
import com.dorronex.registration.external.ckid.api.VerifyCodeRequest
import com.dorronex.registration.external.ckid.api.VerifyCodeResponse
import com.dorronex.registration.external.ckid.api.VerifyEmailCodeRequest
import devicetoken.DeviceTokenStore
import io.reactivex.Single
import io.reactivex.Completable

class DeviceTokenRegistrationApi(
    private val service: RegistrationApi,
    private val deviceTokenStorage: DeviceTokenStore
) : RegistrationApi {

    /**
     * Stores the token keyed by username. A null token writes nothing, so any earlier entry for
     * that user stays in place.
     */
    private fun storeDeviceToken(username: String, deviceToken: String?) {
        deviceToken?.also { token ->
            deviceTokenStorage.put(username, DeviceToken(token))
        }
    }

    override fun verifyEmailCode(request: VerifyEmailCodeRequest): Completable =
        service.verifyEmailCode(request)

    override fun verifyCode(request: VerifyCodeRequest): Single<VerifyCodeResponse> =
        service.verifyCode(request)

    override fun sendEmailCode(request: SendEmailCodeRequest): Completable =
        service.sendEmailCode(request)

    override fun sendCode(request: SendCodeRequest): Completable =
        service.sendCode(request)

    override fun initRegistration(
        clientId: String,
        request: InitRegistrationRequest
    ): Single<InitRegistrationResponse> =
        service.initRegistration(clientId, request)

    /**
     * doOnSuccess stores the token before the response reaches the subscriber, so the token is
     * already saved when callers see success. It runs again on every subscription that succeeds.
     */
    override fun finalizeRegistration(request: FinalizeRegistrationRequest): Single<FinalizeRegistrationResponse> =
        service.finalizeRegistration(request)
            .doOnSuccess { response -> storeDeviceToken(request.email, response.deviceToken) }

}
