/*
 * Tests sign-up enrollment through the services that SignUpEntryPoint exposes, against a fresh
 * Backend holding one invitation and a signed-in driver with the same email. The first test
 * confirms the invitation to get an enrollment id, stores it as pending, opens
 * FinalizeEnrollmentActivity and polls until it finishes. It then checks that the backend
 * finalized the invitation and the store was cleared. The second test checks the result the
 * invitation check gives for an unknown code, another email and an already finalized invitation.
 */
package com.dorronex.business.signup

import android.os.Looper
import app.auth.token.AccessToken
import auth3.TokenStorage
import backend.Backend
import backend.Invitation
import backend.Person
import com.dorronex.business.signup.ui.FinalizeEnrollmentActivity
import dagger.hilt.EntryPoints
import di.SignUpEntryPoint
import enrollment.PendingEnrollmentData
import enrollment.validation.ConfirmInvitationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up (area A07): finishing a pending enrollment, and the invitation check that starts one. */
@RunWith(RobolectricTestRunner::class)
class FinalizeEnrollmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up once per test instance from the app's Hilt graph. Every service used here comes
     * through it.
     */
    private val graph = EntryPoints.get(app, SignUpEntryPoint::class.java)
    private lateinit var backend: Backend
    /**
     * The backend stores this same object, so its finalized flag is shared between the backend and
     * the test in both directions.
     */
    private val invitation = Invitation("INV-7", "ada@fleet.example", "Ada", "Berg", "DK", "40000007")

    @Before
    fun signIn() {
        backend = Backend.start()
        backend.enrollments.invitations[invitation.code] = invitation
        val driver = Person("u-7", "Ada", "Berg", "+45 40000007", invitation.email, linkedMapOf("c-1" to "North Haulage"))
        backend.people[driver.email] = driver
        // Maps the token to the driver's email, so the app's requests with it act as this driver.
        backend.identity.accessTokens["token-7"] = driver.email
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-7", "Bearer", Long.MAX_VALUE))
    }

    @Test
    fun `finishing a pending enrollment finalizes it at the backend and clears it`() {
        // blockingGet waits for the single's result. The cast below throws if the check did not
        // succeed.
        val verified = graph.enrollmentService().fetchInvitation(invitation.email, invitation.code).blockingGet()
        val enrollmentId = (verified as ConfirmInvitationResult.ConfirmInvitationSuccess).enrollmentId
        val store = graph.enrollmentStore()
        // As sign-in leaves it when the account's enrollment is still pending.
        store.setData(PendingEnrollmentData(enrollmentId, invitation.email))

        val controller = Robolectric.buildActivity(FinalizeEnrollmentActivity::class.java,
            FinalizeEnrollmentActivity.createIntent(app)).setup()
        // Polls for up to 10 s of real time until the activity finishes on its own.
        val deadline = System.currentTimeMillis() + 10_000
        while (!controller.get().isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(controller.get().isFinishing)
        // The backend marked the shared invitation as finalized.
        assertTrue(invitation.finalized)
        assertFalse(store.isFinalizing())
        assertNull(store.getData())
    }

    @Test
    fun `an unknown invitation, another e-mail and a finished enrollment each give their result`() {
        // The first two checks leave the invitation unchanged. The third follows setting the
        // shared invitation's finalized flag, which the backend sees at once.
        val service = graph.enrollmentService()
        assertEquals(ConfirmInvitationResult.ConfirmInvitationVerified,
            service.fetchInvitation(invitation.email, "NOPE").blockingGet())
        assertEquals(ConfirmInvitationResult.ConfirmInvitationPending,
            service.fetchInvitation("eve@fleet.example", invitation.code).blockingGet())
        invitation.finalized = true
        assertEquals(ConfirmInvitationResult.ConfirmInvitationBlocked,
            service.fetchInvitation(invitation.email, invitation.code).blockingGet())
    }
}
