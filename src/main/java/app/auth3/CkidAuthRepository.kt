/*
 * Wraps another PasswordSignInApi so that device tokens are remembered per username and reused
 * when a caller passes none. A successful password sign-in stores the returned MFA session id
 * mapped to the username, plus any returned device token. MFA verification loads that session to
 * learn the username and fill in the stored token. After verification succeeds it saves the new
 * token and deletes the session, so sign-in must succeed before verification can find a username.
 */
package app.auth3

import app.auth.remote.PasswordSignInApi
import app.auth.session2.SignInSessionStore
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaSendResponse
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyRequest
import com.dorronex.authentication.ckid.remote.v3.api.MfaVerifyResponse
import com.dorronex.authentication.ckid.remote.v3.api.SignInResponse
import com.dorronex.authentication.model.DeviceToken
import com.dorronex.authentication.model.SignInSession
import devicetoken.DeviceTokenStore
import io.reactivex.Single

class CkidAuthRepository(
    private val ckidServiceV3: PasswordSignInApi,
    private val deviceTokenStorage: DeviceTokenStore,
    private val sessionStorage: SignInSessionStore,
) : PasswordSignInApi {

    /**
     * Passed straight through: sending a code neither reads nor writes the session or device-token
     * stores.
     */
    override fun sendMfaCode(request: MfaSendRequest): Single<MfaSendResponse> {
        return ckidServiceV3.sendMfaCode(request)
    }

    override fun signInWithPassword(
        clientId: String,
        scope: String,
        type: String,
        username: String,
        password: String,
        deviceName: String,
        deviceToken: String?,
        reuseScopesFromExistingGrant: Boolean,
    ): Single<SignInResponse> {
        // Resolved before the call, so a caller passing null still sends the token stored for this
        // username, if one exists.
        val deviceTokenOrPersisted = resolveDeviceToken(deviceToken, username)

        // doOnSuccess runs the storage side effects only after a successful response, so a failed
        // sign-in leaves both stores untouched.
        return ckidServiceV3.signInWithPassword(
            clientId = clientId,
            scope = scope,
            type = type,
            username = username,
            password = password,
            deviceName = deviceName,
            deviceToken = deviceTokenOrPersisted,
            reuseScopesFromExistingGrant = reuseScopesFromExistingGrant
        ).doOnSuccess { response -> onSignInResponse(username, response) }
    }

    override fun verifyMfaCode(request: MfaVerifyRequest): Single<MfaVerifyResponse> {
        // Returns null if sign-in stored no session for this id or it was already cleared; the
        // username is then null, so no stored token is looked up and none is saved afterwards.
        val session = getSession(request.sessionId)

        val deviceTokenOrPersisted = resolveDeviceToken(request.deviceToken, session?.userName)

        // Only deviceToken is replaced; the caller's original request is still what onMfaVerified
        // receives.
        val actualRequest = request.copy(deviceToken = deviceTokenOrPersisted)

        return ckidServiceV3.verifyMfaCode(actualRequest)
            .doOnSuccess { response -> onMfaVerified(session, request, response) }
    }

    private fun onSignInResponse(username: String, response: SignInResponse) {
        saveSession(response.mfaSessionId, username)
        saveDeviceToken(response.deviceToken, username)
    }

    private fun onMfaVerified(session: SignInSession?, request: MfaVerifyRequest, response: MfaVerifyResponse) {
        saveDeviceToken(response.deviceToken, session?.userName)
        // Removed after success, so a second verification with the same session id finds no
        // username.
        clearSession(request.sessionId)
    }

    private fun getSession(sessionId: String): SignInSession? {
        return sessionStorage.load(sessionId)
    }

    private fun saveSession(sessionId: String?, username: String) {
        // A null mfaSessionId stores nothing, so a later verifyMfaCode cannot resolve a username.
        if (sessionId != null) {
            sessionStorage.save(sessionId, SignInSession(username, sessionId))
        }
    }

    private fun clearSession(sessionId: String) {
        sessionStorage.remove(sessionId)
    }

    // Falls back to the device token stored for the user when the request carries none.
    private fun resolveDeviceToken(requestToken: String?, username: String?): String? {
        return requestToken ?: username?.let(deviceTokenStorage::get)?.token
    }

    private fun saveDeviceToken(deviceToken: String?, username: String?) {
        // Both values are required; a response without a token leaves any previously stored token
        // in place.
        if (deviceToken != null && username != null) {
            deviceTokenStorage.put(username, (DeviceToken(deviceToken)))
        }
    }
}
