/*
 * Checks ProfileActivity's list, menu and log-out against a fresh Backend, with a driver of two
 * companies whose tokens the @Before step writes straight into TokenStorage. openProfile waits
 * until the second company's row is bound. row forces the RecyclerView to lay out at a fixed size
 * and finds a child by exact text. click presses the matching clickable TextView or the whole row,
 * then waits past the menu's throttle. Started intents are compared with Intent.same, and
 * confirmations go through confirmDialog's positive button. The tests cover where each menu row
 * leads, the edit-profile link with and without a backend-issued link, and logging out.
 */
package com.dorronex.business.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import auth3.TokenStorage
import backend.Backend
import backend.Person
import com.circlek.business.R
import com.dorronex.business.company.ui.CompanyDetailsActivity
import com.dorronex.business.main.idleUntil
import com.dorronex.business.main.signInDriver
import com.dorronex.business.profile.ui.ProfileActivity
import com.dorronex.business.signup.WelcomeActivity
import com.dorronex.business.termsconditions.ui.SapActivity
import com.dorronex.business.transactionhistory.ui.TransactionHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProfileActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun signIn() {
        // A new backend per test, so people, tokens and issued links do not carry over between
        // tests.
        backend = Backend.start()
        val driver = Person("d-4", "Ada", "Berg", "+47 400 00 004", "ada@fleet.example",
            linkedMapOf("c-1" to "North Haulage", "c-2" to "South Freight"))
        backend.people[driver.email] = driver
        // Fresh token values each test: an earlier log-out's revoke jobs may still run against this backend.
        val token = "token-${System.nanoTime()}"
        // Maps the token to the driver's email, so the backend resolves requests carrying this
        // token to this person.
        backend.identity.accessTokens[token] = driver.email
        // As sign-in leaves it: the tokens that the app's requests carry.
        TokenStorage.getInstance(app).saveRefreshToken(RefreshToken("refresh-$token"))
        TokenStorage.getInstance(app).saveAccessToken(AccessToken(token, "Bearer", Long.MAX_VALUE))
    }

    private fun openProfile(): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app)).setup().get()
        // Polls for up to 10 s of real time until the last company's row appears, meaning the
        // companies have loaded. On timeout it returns the activity anyway and leaves the failure
        // to later lookups.
        val deadline = System.currentTimeMillis() + 10_000
        while (row(activity, "South Freight") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** The list row that shows [text], laid out as the screen shows it. */
    private fun row(activity: ProfileActivity, text: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // An exact 1080 by 6000 px measure and layout make the RecyclerView bind its rows without
        // a real window. Only children laid out inside that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // A match needs one TextView whose whole text equals the given text; substrings do not
        // count.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /**
     * Collects texts depth first. Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the row's view that shows [text] (or the row itself), then waits out the menu's 500 ms throttle. */
    private fun click(activity: ProfileActivity, text: String) {
        val row = row(activity, text)!!
        // Prefers the TextView with exactly this text that has its own click listener. If there is
        // none, the row itself gets the click.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text && view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(row) ?: row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idle, a 600 ms real sleep and idle again let the click's work run and push the next
        // click past the 500 ms throttle, so it is not dropped.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Intent.same(expected: Intent) {
        assertEquals(expected.component, component)
        // Extras are compared as key-to-value maps, so their order does not matter. Two intents
        // without extras both give null and count as equal.
        assertEquals(expected.extras?.keySet()?.associateWith { expected.extras!!.get(it) },
            extras?.keySet()?.associateWith { extras!!.get(it) })
    }

    private fun confirmDialog(activity: ProfileActivity) {
        // Throws if no confirmation dialog with this tag is showing.
        val fragment = activity.supportFragmentManager.findFragmentByTag("TwoActionsDialogFragment") as DialogFragment
        (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the positive button's action before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the profile shows the user's name and companies and its menu opens each target`() {
        val activity = openProfile()
        assertNotNull(row(activity, "Ada Berg"))
        assertNotNull(row(activity, "North Haulage"))
        assertNotNull(row(activity, "+47 400 00 004"))
        // Each nextStartedActivity call takes the oldest started intent off the queue, so the
        // checks below must follow the click order.
        val shadowApp = shadowOf(app)

        click(activity, "South Freight")
        shadowApp.nextStartedActivity.same(CompanyDetailsActivity.createIntent(app, "c-2"))
        click(activity, app.getString(R.string.profile_support))
        shadowApp.nextStartedActivity.same(TransactionHistoryActivity.createIntent(app))
        click(activity, app.getString(R.string.profile_security_and_privacy))
        shadowApp.nextStartedActivity.same(SapActivity.createIntent(app, "d-4"))
        // Developer options are off in this build: the version row opens nothing.
        click(activity, app.getString(R.string.profile_version_info))
        // Null means the click started nothing.
        assertNull(shadowApp.nextStartedActivity)
    }

    @Test
    fun `edit profile asks first, then opens the one-time link that the backend issued, or the fallback address`() {
        val activity = openProfile()
        click(activity, app.getString(R.string.profile_personal_info))
        confirmDialog(activity)
        val opened = nextOpened(activity)
        // Exactly one link must have been issued. Otherwise the error reports what was opened and
        // the backend's calls.
        val link = backend.terms.links.entries.singleOrNull() ?: error("opened $opened; calls ${backend.calls}")
        assertEquals(link.key, opened)
        // The link's value holds the user's id first.
        assertEquals("d-4", link.value.first)

        // With link issuing off, the second attempt opens the fixed address. The link count stays
        // at one, so no new link was made.
        backend.terms.issuesLinks = false
        click(activity, app.getString(R.string.profile_personal_info))
        confirmDialog(activity)
        assertEquals("https://id.fuelstation.example/customer/#/dashboard/myAccount", nextOpened(activity))
        assertEquals(1, backend.terms.links.size)
    }

    private fun nextOpened(activity: ProfileActivity): String? {
        val deadline = System.currentTimeMillis() + 10_000
        // peek leaves the intent queued. The following nextStartedActivity consumes it and gives
        // its data string, or null if nothing started within 10 s.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(activity).nextStartedActivity?.dataString
    }

    @Test
    fun `log out from the profile asks first, then clears the session and opens Welcome`() {
        // Signed in on the login screen, so that the app's state is the main screen's until the log out.
        signInDriver(backend, linkedMapOf("c-1" to "North Haulage", "c-2" to "South Freight"))
        // Drops the intents started during sign-in, so only those started by the log-out remain to
        // be checked.
        shadowOf(app).clearNextStartedActivities()
        val activity = openProfile()
        click(activity, app.getString(R.string.profile_settings))
        val tokens = TokenStorage.getInstance(app)
        // The token is still present before confirming, so its removal afterwards comes from the
        // confirmation.
        assertNotNull(tokens.getAccessToken())

        confirmDialog(activity)
        val deadline = System.currentTimeMillis() + 10_000
        // Log-out clears the tokens asynchronously, so this polls for up to 10 s.
        while (tokens.getAccessToken() != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
        idleUntil("Welcome") { shadowOf(app).nextStartedActivity?.component?.className == WelcomeActivity::class.java.name }
    }
}
