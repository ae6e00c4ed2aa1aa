/*
 * Exercises the Compose terms screen (TncActivity) and the security-and-privacy screen
 * (SapActivity) against an in-process Backend. It reads and clicks Compose semantics nodes through
 * the vehicle helpers. Each test starts signed in: the backend maps an access token and a refresh
 * token to the driver, TokenStorage holds the same tokens, and tearDown clears them. The backend
 * holds three terms groups with versions per country, and the client lists only terms of use and
 * privacy. Tests assert the version ids stored per user and the recorded call strings.
 */
package com.dorronex.business.termsconditions

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.work.WorkManager
import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import auth3.TokenStorage
import backend.Backend
import backend.Person
import backend.TermsGroup
import com.dorronex.business.termsconditions.ui.SapActivity
import com.dorronex.business.termsconditions.ui.TncActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vehicle.click
import vehicle.composeNodes
import vehicle.idleUntil
import vehicle.texts

/** Terms and consents (area A09): the terms screen after sign-in, and security and privacy from the profile. */
@RunWith(RobolectricTestRunner::class)
class TermsConsentsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private val driver = Person("u-41", "Ada", "Berg", "+47 400 00 041", "ada@fleet.example")
    private val marketingId = "fa7eb8c0-a463-4eb9-8cca-39342d9405e0"

    @Before
    fun signIn() {
        backend = Backend.start()
        backend.people[driver.email] = driver
        backend.identity.accessTokens["token-41"] = driver.email
        backend.identity.refreshTokens["refresh-41"] = driver.email
        with(backend.terms) {
            add(TermsGroup("g-use", "TOU", "Terms of use", mapOf("DK" to "v-use-dk", "SE" to "v-use-se")))
            add(TermsGroup("g-privacy", "PP", "Privacy policy", mapOf("DK" to "v-pp-dk")))
            add(TermsGroup(marketingId, "MKT", "Marketing", mapOf("DK" to "v-mkt-dk")))
            // Only these two groups are listed for the client key, so accepting without touching
            // anything stores just their versions.
            clientGroups["YOUR_CLIENT_ID"] = mutableListOf("g-use", "g-privacy")
        }
        TokenStorage.getInstance(app).saveAccessToken(AccessToken("token-41", "Bearer", Long.MAX_VALUE))
        TokenStorage.getInstance(app).saveRefreshToken(RefreshToken("refresh-41"))
    }

    @After
    fun tearDown() {
        // Clears the tokens that signIn saved, so the next test starts from its own.
        TokenStorage.getInstance(app).clearToken()
    }

    private fun <T : Activity> open(activity: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    @Test
    fun `required terms are shown, and accepting stores them and lets the user on`() {
        val screen = open(TncActivity::class.java, TncActivity.createIntent(app))
        idleUntil { "Terms of use" in screen.texts() }
        assertTrue("Privacy policy" in screen.texts())

        screen.click("ACCEPT AND CONTINUE")
        idleUntil { screen.isFinishing }
        // The DK versions are the ones stored, not the SE version of terms of use.
        assertEquals(setOf("v-use-dk", "v-pp-dk"), backend.terms.accepted[driver.id])
        // The marketing choice was left off, so it was neither submitted nor revoked.
        assertFalse(backend.calls.any { "revoke" in it })
    }

    @Test
    fun `turning marketing on submits it after the required terms`() {
        val screen = open(TncActivity::class.java, TncActivity.createIntent(app))
        idleUntil { "Terms of use" in screen.texts() }
        // The switch is found by its toggleable state and toggled by invoking its OnClick action;
        // the wait confirms it is On before accepting.
        screen.marketingSwitch().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { screen.marketingSwitch().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

        screen.click("ACCEPT AND CONTINUE")
        idleUntil { screen.isFinishing }
        assertEquals(setOf("v-use-dk", "v-pp-dk", "v-mkt-dk"), backend.terms.accepted[driver.id])
    }

    @Test
    fun `terms that cannot be loaded show the error, and declining logs out`() {
        // With the backend's access tokens emptied, the app's token no longer maps to a user,
        // which leads to the load error.
        backend.identity.accessTokens.clear()
        val screen = open(TncActivity::class.java, TncActivity.createIntent(app))
        idleUntil { "The terms could not be loaded" in screen.texts() }

        try {
            screen.click("LOG OUT")
            // Logout counts as done once the refresh token is gone from storage.
            idleUntil { TokenStorage.getInstance(app).getRefreshToken() == null }
        } finally {
            // Cancels WorkManager work queued during the test; it sits in finally so it runs even
            // when the wait fails.
            WorkManager.getInstance(app).cancelAllWork()
        }
    }

    @Test
    fun `security and privacy shows the marketing consent and revoking it is sent and shown`() {
        // Marketing's version is already accepted, so the switch must load as On.
        backend.terms.accepted[driver.id] = mutableSetOf("v-use-dk", "v-mkt-dk")
        val screen = open(SapActivity::class.java, SapActivity.createIntent(app, driver.id))
        idleUntil { screen.marketingSwitch().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

        screen.marketingSwitch().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { screen.marketingSwitch().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        assertEquals(setOf("v-use-dk"), backend.terms.accepted[driver.id])
        // The revoke goes to the user's path by group id.
        assertTrue(backend.calls.contains("POST /api/v3/tc/users/u-41/acceptances/revoke/by-tc-group-id"))
    }

    @Test
    fun `a refused submission shows the submitting error, Back returns to the terms and trying again submits`() {
        val screen = open(TncActivity::class.java, TncActivity.createIntent(app))
        idleUntil { "Privacy policy" in screen.texts() }
        // The privacy policy's version is withdrawn meanwhile: the stand-in refuses the submission.
        val privacy = backend.terms.groups.remove("g-privacy")!!

        screen.click("ACCEPT AND CONTINUE")
        idleUntil { "Your choice could not be saved" in screen.texts() }
        assertFalse(screen.isFinishing)
        // The refused submission stored nothing for the user.
        assertEquals(null, backend.terms.accepted[driver.id])

        screen.click("BACK")
        idleUntil { "Terms of use" in screen.texts() }
        // BACK returns to the terms without a second submit.
        assertEquals(1, backend.calls.count { it.endsWith("/acceptances/submit") })

        screen.click("ACCEPT AND CONTINUE")
        idleUntil { "Your choice could not be saved" in screen.texts() }
        // Restored only after the second refusal shows, so TRY AGAIN is the call that succeeds.
        backend.terms.groups["g-privacy"] = privacy
        screen.click("TRY AGAIN")
        idleUntil { screen.isFinishing }
        assertEquals(setOf("v-use-dk", "v-pp-dk"), backend.terms.accepted[driver.id])
    }

    @Test
    fun `a marketing consent given before stays when the terms are accepted untouched`() {
        backend.terms.accepted[driver.id] = mutableSetOf("v-mkt-dk")
        val screen = open(TncActivity::class.java, TncActivity.createIntent(app))
        // Waits until the earlier consent shows as On as well as the terms, so accepting starts
        // from the loaded state.
        idleUntil { "Terms of use" in screen.texts() && screen.marketingSwitch().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

        screen.click("ACCEPT AND CONTINUE")
        idleUntil { screen.isFinishing }
        assertFalse(backend.calls.any { "revoke" in it })
        // The stored set keeps the earlier marketing version and adds the two required ones, with
        // no revoke sent.
        assertEquals(setOf("v-mkt-dk", "v-use-dk", "v-pp-dk"), backend.terms.accepted[driver.id])
    }

    @Test
    fun `the latest terms open from security and privacy, and the fallback address when there are none`() {
        backend.terms.accepted[driver.id] = mutableSetOf("v-use-dk")
        val screen = open(SapActivity::class.java, SapActivity.createIntent(app, driver.id))
        idleUntil { "Terms and conditions" in screen.texts() }
        screen.click("Terms and conditions")
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The link opens the backend's address for the accepted terms-of-use version id.
        assertEquals("${backend.url}/api/v2/tc/versionId/v-use-dk", shadowOf(screen).nextStartedActivity.dataString)

        // With no accepted versions left, the same link opens a fixed address.
        backend.terms.accepted.clear()
        screen.click("Terms and conditions")
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("https://id.fuelstation.example/customer/#/dashboard/myAccount", shadowOf(screen).nextStartedActivity.dataString)
    }

    private fun Activity.marketingSwitch() =
        composeNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
}
