/*
 * Wraps the v2 and v3 authentication services in proxies that forward every call. After a
 * successful token refresh, password sign-in or MFA verification, the proxies push the
 * terms-accepted flag from the response into a BehaviorSubject exposed as termsAccepted. Callers
 * must go through v2Proxy and v3Proxy for the flag to be tracked; calls made straight to the
 * wrapped services update nothing.
 */
package auth2

import api.auth.AuthApi
import app.auth.remote.PasswordSignInApi
import app.auth9.TermsAcceptedSource
import com.dorronex.authentication.ckid.remote.v2.api.AccessTokenResponse
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendResponse
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyResponse
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import io.reactivex.Observable

class AuthRepository(
    private val v2Service: AuthApi,
    private val v3Service: PasswordSignInApi
) : TermsAcceptedSource {

    /**
     * Starts empty, so a subscriber sees nothing until the first non-null flag arrives, and after
     * that gets the latest value on subscribe.
     */
    private val tcAcceptedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    // Delegates to the services and publishes the terms-accepted flag carried by their responses.
    val v2Proxy: AuthApi = object : AuthApi {
        override fun revokeToken(token: String, clientId: String): retrofit2.Call<Void> {
            return v2Service.revokeToken(token, clientId)
        }

        override fun refreshToken(
            refreshToken: String,
            clientId: String,
            grantType: String
        ): Single<AccessTokenResponse> {
            // doOnSuccess runs only when the returned Single is subscribed and succeeds, so an
            // error or an unsubscribed call leaves the flag unchanged.
            return v2Service.refreshToken(refreshToken, clientId, grantType).doOnSuccess { response ->
                emitTcAccepted(response.tcAccepted)
            }
        }
    }

    val v3Proxy: PasswordSignInApi = object : PasswordSignInApi {
        override fun sendMfaCode(request: MfaSendRequest): Single<MfaSendResponse> {
            // Sending an MFA code is forwarded without touching the flag.
            return v3Service.sendMfaCode(request)
        }

        override fun signInWithPassword(
            clientId: String,
            scope: String,
            type: String,
            username: String,
            password: String,
            deviceName: String,
            deviceToken: String?,
            reuseScopesFromExistingGrant: Boolean
        ): Single<SignInResponse> {
            return v3Service.signInWithPassword(
                clientId,
                scope,
                type,
                username,
                password,
                deviceName,
                deviceToken,
                reuseScopesFromExistingGrant
            ).doOnSuccess { response ->
                emitTcAccepted(response.tcAccepted)
            }
        }

        override fun verifyMfaCode(
            request: MfaVerifyRequest
        ): Single<MfaVerifyResponse> {
            return v3Service.verifyMfaCode(request).doOnSuccess { response ->
                emitTcAccepted(response.tcAccepted)
            }
        }
    }

    private fun emitTcAccepted(tcAccepted: Boolean?) {
        // A null flag is dropped rather than emitted, so a response without it keeps the last
        // known value.
        tcAccepted?.let {
            tcAcceptedSubject.onNext(it)
        }
    }

    override val termsAccepted: Observable<Boolean> get() {
        return tcAcceptedSubject
    }
}
