/*
 * Runs the app's sign-in, SMS-code, token refresh and sign-out paths, taken from the application's
 * dependency graph, against a Backend started in-process for each test. Each test starts from an
 * empty token store and drives the callback-based auth API through CompletableFutures with a
 * 20-second limit. It then checks both the app's stored tokens and the backend's record of issued,
 * refreshed and revoked tokens. The sign-out test also waits for background revoke work to reach
 * the backend.
 */
package app.auth10

import app.auth5.AuthState
import app.startup.StartupEntryPoint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkManager
import app.auth.token.AccessToken
import app.auth4.Credentials
import app.auth4.VerificationData
import app.auth5.TokenRepository
import app.errors.types.MappingFailure
import backend.Account
import backend.Backend
import backend.Reply
import com.dorronex.authentication.logout.SessionClearWorker
import config.ServiceComponents
import dagger.hilt.internal.GeneratedComponentManager
import garlafen.TermsConditionsRepository
import login.SignInException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The auth session as the app's DI hands it out: the auth components that AuthComponentFactory builds over
 * the app's token store, talking to the identity endpoints of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {

    private lateinit var backend: Backend
    private lateinit var tokens: TokenRepository
    private lateinit var auth: ServiceComponents

    @Before
    fun setUp() {
        backend = Backend.start()
        backend.identity.accounts["driver@fleet.test"] = Account("driver@fleet.test", "secret1")
        // Only this account has a phone number, and its sign-in is the one that asks for an SMS
        // code instead of finishing.
        backend.identity.accounts["mfa@fleet.test"] = Account("mfa@fleet.test", "secret2", phone = "+4790012345")
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        // The application component is cast to both AuthEntryPoint and StartupEntryPoint, so it
        // must implement both or setUp fails with a ClassCastException.
        val graph = app.generatedComponent() as AuthEntryPoint
        tokens = graph.tokenRepository()
        // Every test starts without stored tokens, so the null-token assertions and the first
        // sign-in see only what that test writes.
        tokens.clearToken()
        auth = (graph as StartupEntryPoint).authentication()
    }

    /** Signs in and returns null on success, the OTP session id when one is asked for, or the error. */
    private fun signIn(email: String, password: String): Any? {
        // Each callback completes the same future, and only the first completion counts. get
        // throws a TimeoutException if none fires within 20 seconds.
        val result = CompletableFuture<Any?>()
        auth.getEventSink()!!.signIn(
            Credentials(email, password),
            { result.complete(null) },
            { sessionId, _, _ -> result.complete(sessionId) },
            { result.complete(it) },
        )
        return result.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun `signing in stores the tokens and opens a session`() {
        assertNull(signIn("driver@fleet.test", "secret1"))
        val refresh = tokens.getRefreshToken()!!.token
        // The backend maps each refresh token it issued to an e-mail, which proves the stored
        // token was issued for this account.
        assertEquals("driver@fleet.test", backend.identity.refreshTokens[refresh])
        assertTrue(backend.identity.accessTokens.containsKey(tokens.getAccessToken()!!.token))
        assertTrue(auth.getSessionStore().hasValidSession())
    }

    @Test
    fun `the stored terms state reads the same through another repository over its file`() {
        val app = RuntimeEnvironment.getApplication()
        // A second instance reads what the first saved, so the state comes from storage and not
        // from memory inside one instance.
        TermsConditionsRepository(app).save(AuthState.SignedIn)
        assertEquals(AuthState.SignedIn, TermsConditionsRepository(app).load())
    }

    @Test
    fun `a wrong password gives the login error and stores nothing`() {
        val error = signIn("driver@fleet.test", "wrong") as SignInException
        // Comparing javaClass rules out any subclass of SignInException, which the cast alone
        // would accept.
        assertEquals(SignInException::class.java, error.javaClass)
        assertTrue(error.cause is MappingFailure)
        assertNull(tokens.getRefreshToken())
        assertFalse(auth.getSessionStore().hasValidSession())
    }

    @Test
    fun `an account with MFA signs in with the SMS code`() {
        val session = signIn("mfa@fleet.test", "secret2") as String
        assertNull(tokens.getRefreshToken())
        // The second element of the backend's session entry is the code it issued for that
        // session.
        val code = backend.identity.mfaSessions[session]!!.second!!

        val wrong = CompletableFuture<Any?>()
        // Sends "000000" unless that happens to be the issued code, and "111111" otherwise, so
        // this code is always wrong.
        auth.getLogger()!!.verifyCode(VerificationData(session, "000000".takeIf { it != code } ?: "111111", false),
            { wrong.complete(null) }, { wrong.complete(it) })
        assertNotNull(wrong.get(20, TimeUnit.SECONDS))
        assertNull(tokens.getRefreshToken())

        val right = CompletableFuture<Any?>()
        auth.getLogger()!!.verifyCode(VerificationData(session, code, false), { right.complete(null) }, { right.complete(it) })
        assertNull(right.get(20, TimeUnit.SECONDS))
        assertEquals("mfa@fleet.test", backend.identity.refreshTokens[tokens.getRefreshToken()!!.token])
    }

    @Test
    fun `a 401 refreshes the access token once and the call is retried`() {
        backend.route("GET", "api/v1/protected") { call ->
            if (call.bearer in backend.identity.accessTokens) Reply(200, mapOf("ok" to true)) else Reply(401)
        }
        signIn("driver@fleet.test", "secret1")
        // This access token was never issued by the backend and has an expiry that can't pass, so
        // only the 401 reply can make the client refresh.
        tokens.saveAccessToken(AccessToken("stale", "Bearer", Long.MAX_VALUE))
        val client = auth.getInterceptors()!!.decorate(OkHttpClient())

        val response = client.newCall(Request.Builder().url("${backend.url}/api/v1/protected").build()).execute()

        assertEquals(200, response.code)
        // There is exactly one call to the refresh path: the retried request succeeds with the new
        // token, and no second refresh is made.
        assertEquals(1, backend.calls.count { it.endsWith("/api/v2/oauth/token/refresh") })
        assertTrue(backend.identity.accessTokens.containsKey(tokens.getAccessToken()!!.token))
    }

    @Test
    fun `a revoked refresh token is refused and the call stays unauthorized`() {
        backend.route("GET", "api/v1/protected") { call ->
            if (call.bearer in backend.identity.accessTokens) Reply(200) else Reply(401)
        }
        signIn("driver@fleet.test", "secret1")
        // Revoking the refresh token before the stale access token goes in means the refresh after
        // the 401 is refused, so the 401 reaches the caller.
        backend.identity.revoked += tokens.getRefreshToken()!!.token
        tokens.saveAccessToken(AccessToken("stale", "Bearer", Long.MAX_VALUE))
        val client = auth.getInterceptors()!!.decorate(OkHttpClient())

        val response = client.newCall(Request.Builder().url("${backend.url}/api/v1/protected").build()).execute()

        assertEquals(401, response.code)
    }

    @Test
    fun `log out clears the session and revokes both tokens`() {
        val context = RuntimeEnvironment.getApplication()
        // The device is online: the revoke jobs wait for a validated connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        signIn("driver@fleet.test", "secret1")
        // Both tokens are read before sign-out, which clears them locally.
        val issued = listOf(tokens.getAccessToken()!!.token, tokens.getRefreshToken()!!.token)

        val done = CompletableFuture<Unit>()
        auth.getTokenProvider().signOut { done.complete(Unit) }
        done.get(20, TimeUnit.SECONDS)

        // Local state is gone once the callback fires; the backend revokes the tokens later, from
        // background work.
        assertNull(tokens.getRefreshToken())
        assertFalse(auth.getSessionStore().hasValidSession())
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, running queued main-looper tasks every 50 ms, until the
        // backend has revoked both tokens.
        while (!backend.identity.revoked.containsAll(issued) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val work = WorkManager.getInstance(context).getWorkInfosByTag(SessionClearWorker::class.java.name).get()
        // The work infos tagged with the worker's class name serve as the failure message. The
        // sets must match exactly, so no other token was revoked.
        assertEquals(work.toString(), issued.toSet(), backend.identity.revoked.toSet())
        // Pending work is cancelled so it can't run into the next test.
        WorkManager.getInstance(context).cancelAllWork()
    }
}
