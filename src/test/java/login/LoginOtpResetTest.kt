/*
 * setUp starts a fresh Backend with two accounts; the second has a phone number, so its sign-in
 * asks for an SMS code. It takes the token repository and the authentication components from the
 * Hilt application's generated component and clears any stored token. Callback-style sign-ins are
 * turned into CompletableFutures that wait at most 20 seconds. LiveData results are polled by
 * await while the main looper runs. Assertions then read the backend's identity records (MFA
 * sessions, refresh tokens, sends left, reset requests) to confirm what reached the server.
 */
package login

import app.startup.StartupEntryPoint
import android.os.Looper
import androidx.lifecycle.LiveData
import app.auth10.AuthEntryPoint
import app.auth4.Credentials
import app.bindings.LoginErrorMessages
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.contract.OtpVerificationViewModel.OtpEvent
import app.cyvario.contract.OtpVerificationViewModel.OtpState
import backend.Account
import backend.Backend
import config.ServiceComponents
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import passwordreset.ErrorMessageMapper
import passwordreset.ResetPasswordState
import passwordreset.ResetPasswordViewModel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * A05 over the auth session that the app's DI hands out and the backend stand-in: the login input rules and
 * error messages, the SMS-code view model (resend count-down, wrong then right code) and the password reset.
 */
@RunWith(RobolectricTestRunner::class)
class LoginOtpResetTest {

    private lateinit var backend: Backend
    private lateinit var auth: ServiceComponents

    @Before
    fun setUp() {
        // A new backend per test keeps accounts, sessions and tokens from leaking between tests.
        backend = Backend.start()
        backend.identity.accounts["driver@fleet.test"] = Account("driver@fleet.test", "secret1")
        backend.identity.accounts["mfa@fleet.test"] = Account("mfa@fleet.test", "secret2", phone = "+4790012345")
        // The cast needs the Robolectric application to be a Hilt-generated application. The same
        // graph is cast again below to reach the authentication components.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AuthEntryPoint
        val tokens = graph.tokenRepository()
        // Without this, a token stored by an earlier test could let sign-in skip the paths under
        // test.
        tokens.clearToken()
        auth = (graph as StartupEntryPoint).authentication()
    }

    /**
     * Runs the main looper so posted LiveData updates land. It tries up to 400 times with 25 ms
     * pauses, about 10 seconds, and returns the first value that done accepts. Otherwise it throws
     * with the last value seen.
     */
    private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(live.value)) return live.value
            Thread.sleep(25)
        }
        throw AssertionError("no value; last: ${live.value}")
    }

    @Test
    fun `empty or malformed e-mail and an empty password are refused before any call`() {
        assertFalse(LoginInput(LoginField.EmailField, "").isValid)
        assertFalse(LoginInput(LoginField.EmailField, "driver@fleet").isValid)
        assertFalse(LoginInput(LoginField.EmailField, "dri ver@fleet.test").isValid)
        // 245 letters plus the 11-character domain make a 256-character address, which is refused.
        assertFalse(LoginInput(LoginField.EmailField, "a".repeat(245) + "@fleet.test").isValid)
        assertTrue(LoginInput(LoginField.EmailField, "driver@fleet.test").isValid)
        assertFalse(LoginInput(LoginField.RequiredField, "").isValid)
        assertTrue(LoginInput(LoginField.RequiredField, "x").isValid)
    }

    @Test
    fun `a wrong password gives a sign-in error with its message`() {
        val result = CompletableFuture<SignInException>()
        // signIn takes the credentials and three callbacks: success, MFA required (session,
        // unused, resends left) and error. Only the error callback completes the future with a
        // value.
        auth.getEventSink()!!.signIn(Credentials("driver@fleet.test", "wrong"), { result.complete(null) },
            { _, _, _ -> result.complete(null) }, { result.complete(it) })
        val error = result.get(20, TimeUnit.SECONDS)
        // The message resource follows the exception type. A bare sign-in error gives
        // defaultError, and each wrapper type gives its own message.
        assertEquals(LoginErrorMessages.defaultError, SignInErrorMapper().toMessageResId(error))
        assertEquals(LoginErrorMessages.validationError, SignInErrorMapper().toMessageResId(ValidationLoginError(error)))
        assertEquals(LoginErrorMessages.wrappedError, SignInErrorMapper().toMessageResId(WrappedSignInException(error)))
    }

    @Test
    fun `the SMS code - resends count down, a wrong code is refused, the right one verifies`() {
        val otp = CompletableFuture<Pair<String, Int?>>()
        // Here success or error fails the future. Only the MFA callback yields the session id and
        // the count of resends left.
        auth.getEventSink()!!.signIn(Credentials("mfa@fleet.test", "secret2"), { otp.completeExceptionally(AssertionError()) },
            { session, _, left -> otp.complete(session to left) }, { otp.completeExceptionally(it) })
        val (session, left) = otp.get(20, TimeUnit.SECONDS)
        val viewModel = OtpVerificationViewModel(auth.getLogger()!!, session, left!!)

        viewModel.resendOtp()
        // The event carries the account phone "+4790012345" masked to its last three digits: 8
        // stars then "345", 11 characters like the number.
        assertEquals(OtpEvent.ResendSuccess("********345"), await(viewModel.eventsObserver) { it is OtpEvent.ResendSuccess })
        assertEquals(left - 1, viewModel.attemptsLeftCount)

        // Reads the code the backend issued for this session, so the test can send both a wrong
        // and the right one.
        val code = backend.identity.mfaSessions[session]!!.second!!
        // Whichever fixed code differs from the real one serves as the wrong code.
        viewModel.verifyOtp(if (code == "000000") "111111" else "000000", false)
        await(viewModel.eventsObserver) { it is OtpEvent.VerificationError || it is OtpEvent.CriticalError }
        assertTrue(backend.identity.refreshTokens.isEmpty())

        viewModel.verifyOtp(code, false)
        await(viewModel.stateObserver) { it == OtpState.VerifiedState }
        // Exactly one refresh token exists, and it belongs to the account that verified.
        assertEquals("mfa@fleet.test", backend.identity.refreshTokens.values.single())
    }

    @Test
    fun `no resend is asked for once the attempts are used up`() {
        // The session id is unknown to the backend and no attempts are left, so any request that
        // reached the server would show up.
        val viewModel = OtpVerificationViewModel(auth.getLogger()!!, "no-session", 0)
        viewModel.resendOtp()
        await(viewModel.eventsObserver) { it == OtpEvent.AttemptsExhausted }
        // An empty sends map shows the view model stopped before calling the backend.
        assertTrue(backend.identity.mfaSendsLeft.isEmpty())
    }

    @Test
    fun `a reset is requested for a known login and refused for an unknown one`() {
        val viewModel = ResetPasswordViewModel(auth.getCacheStore()!!)
        viewModel.resetPassword("driver@fleet.test")
        // Blocks until a Success state arrives.
        viewModel.getStates.filter { it == ResetPasswordState.Success }.blockingFirst()
        assertEquals(listOf("driver@fleet.test"), backend.identity.resetRequests)

        viewModel.resetPassword("nobody@fleet.test")
        val error = viewModel.getStates.ofType(ResetPasswordState.Error::class.java).blockingFirst()
        assertEquals(LoginErrorMessages.generalError, ErrorMessageMapper().getErrorMessage(error.error))
        // The unknown login is not recorded, so the list still holds only the first request.
        assertEquals(listOf("driver@fleet.test"), backend.identity.resetRequests)
    }
}
