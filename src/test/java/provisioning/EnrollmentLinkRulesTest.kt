/*
 * Tests enrollment in two stages. First, ProvisioningDeepLinkHandler turns a VIEW intent's path
 * and query into a provisioning state. Second, EnrollmentPresenter drives registration through a
 * ProvisioningRepository whose answer the test swaps between calls. The repository routes failures
 * through NetworkExceptionMapper, so the presenter sees mapped exceptions. The test checks which
 * event or state each outcome produces.
 */
package provisioning

import android.content.Intent
import android.net.Uri
import app.enrollment.EmailVerificationResult
import app.enrollment.EnrollmentPresenter
import app.enrollment.InvalidInputState
import app.enrollment.RetryableErrorState
import app.enrollment.StartConfirmation
import app.enrollment.confirmation2.PhoneVerificationResult
import app.enrollment.error.HttpErrorMapper
import enrollment.error.EnrollmentErrorMapper
import enrollment.error.NetworkExceptionMapper
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class EnrollmentLinkRulesTest {

    private val handler = ProvisioningDeepLinkHandler(ErrorCodeMapper())
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid$path"))

    @Test
    fun `the link's path and query decide the enrollment action`() {
        // The registrationToken query parameter is wrapped in RegistrationTokenReceived. The same
        // path without it falls back to ProvisioningIdle.
        val received = handler.handle(link("/provisioning/api/v1/payment/mobile/store?registrationToken=t-1"))
        assertEquals("t-1", (received as RegistrationTokenReceived).registrationToken!!.token)
        // assertSame shows that the idle and verified results are single shared objects.
        assertSame(ProvisioningIdle, handler.handle(link("/provisioning/api/v1/payment/mobile/store")))
        assertSame(IdentityVerified, handler.handle(link("/provisioning/identity/success")))
        // On the failure path only error=ACCOUNT_ALREADY_USED gets its own type; any other value
        // gives GenericProvisioningError.
        assertTrue(handler.handle(link("/provisioning/identity/failure?error=ACCOUNT_ALREADY_USED")) is AccountAlreadyUsedError)
        assertTrue(handler.handle(link("/provisioning/identity/failure?error=OTHER")) is GenericProvisioningError)
        // An intent with no data is ignored and gives ProvisioningIdle.
        assertSame(ProvisioningIdle, handler.handle(Intent(Intent.ACTION_MAIN)))
    }

    /** The backend's refusal goes through the app's error mappers to the state that the screen shows. */
    @Test
    fun `a refused or unreachable registration ends in its error state, an accepted one starts the confirmation`() {
        val mapper = NetworkExceptionMapper(EnrollmentErrorMapper(), HttpErrorMapper())
        // The repository reads this variable on every call, so assigning a new Single before retry
        // changes what the next registration gets.
        var answer: Single<EmailVerificationResult> = Single.just(EmailVerificationResult("+45 ** ** 12"))
        val repository = object : ProvisioningRepository {
            override fun startRegistration(registrationToken: RegistrationToken) =
                answer.onErrorResumeNext { Single.error(mapper.mapThrowable(it)) }
            override fun verifyActivationCode(registrationToken: RegistrationToken, activationCode: String) =
                Single.never<PhoneVerificationResult>()
        }
        val presenter = EnrollmentPresenter(repository)
        // Subscribing before any action records every state the presenter emits.
        val states = presenter.getState().test()
        // Gives the events LiveData an active observer while the test reads its value.
        presenter.getEvents().observeForever { }

        presenter.setRegistrationToken(RegistrationToken("t-1"))
        // The StartConfirmation event is delivered through the main looper, so it is idled before
        // the event is read.
        ShadowLooper.idleMainLooper()
        assertEquals(StartConfirmation(RegistrationToken("t-1"), "+45 ** ** 12"), presenter.getEvents().value)

        val body = """{"error":"ENROLLMENT_NOT_FOUND","description":"no such enrollment"}"""
        // A 422 with the ENROLLMENT_NOT_FOUND error body is mapped to a state that asks for
        // different input.
        answer = Single.error(HttpException(Response.error<Any>(422, body.toResponseBody("application/json".toMediaType()))))
        presenter.retry()
        assertTrue(states.values().last() is InvalidInputState)

        // A host lookup failure counts as a network error the user may retry.
        answer = Single.error(UnknownHostException())
        presenter.retry()
        assertTrue(states.values().last() is RetryableErrorState)
    }
}
