/*
 * Runs OnboardingActivity under Robolectric and checks both its view model's pages and the stored
 * seen flag for the GET_STARTED step. The first test walks that step's two pages by dispatching
 * each page's button event, then checks that the activity finishes and the step now counts as
 * seen. The second test opens the activity with no step and checks that nothing is shown or
 * recorded. Both tests read the flag through shouldShowOnboarding, which builds a fresh
 * WelcomeViewModel and waits for its first new state.
 */
package com.dorronex.business.onboarding

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.onboarding.OnboardingStage
import com.circlek.business.R
import com.dorronex.business.onboarding.ui.OnboardingActivity
import com.dorronex.business.onboarding.viewmodel.OnboardingViewModel
import com.dorronex.business.signup.WelcomeViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import onboarding.model.OnboardingStep
import onboarding.visibility.OnboardingVisibilityPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Checks the condition before every round and runs at most 200 rounds, each a 10 ms real sleep
     * plus 50 ms of looper time. If the condition never holds it returns without failing, so the
     * caller's own assertion has to catch that.
     */
    private fun idleUntil(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * The nanoTime key makes the provider build a new WelcomeViewModel instead of returning one
     * already cached in the activity's store, so the flag is read again after the pages have run.
     */
    private fun shouldShowOnboarding(activity: OnboardingActivity): Boolean {
        // A new welcome view model reads the seen flag once, through the app's DI.
        val welcome = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)["welcome-${System.nanoTime()}", WelcomeViewModel::class.java]
        val before = welcome.state.value
        // The comparison is by identity: it waits until the state flow holds a different object,
        // not a different content.
        idleUntil { welcome.state.value !== before }
        return welcome.state.value.shouldShowOnboarding
    }

    @Test
    fun `get-started onboarding pages advance, finish, and are not shown a second time`() {
        val controller = Robolectric.buildActivity(
            OnboardingActivity::class.java, OnboardingActivity.createIntent(app, OnboardingStep.GET_STARTED)
        ).setup()
        val activity = controller.get()
        val model = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        // GET_STARTED gives exactly two pages, and the toolbar offers skip.
        assertEquals(2, model.state.value.pages.size)
        assertEquals(R.string.nav_title_skip, model.state.value.toolbarActionButtonText)

        // The first page's button moves on to the next page; the last page's button closes onboarding.
        model.dispatch(model.state.value.pages[0].buttonEvent)
        // A second of looper time lets the dispatched event and any navigation it posts run before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        model.dispatch(model.state.value.pages[1].buttonEvent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)

        assertFalse(shouldShowOnboarding(activity))
        // Another store over the same file, as a second graph of the process builds, reads the step as seen.
        assertTrue(runBlocking { OnboardingVisibilityPreferences(app).isVisible(OnboardingStep.GET_STARTED) })
    }

    @Test
    fun `onboarding opened without a type shows no pages and does not count as seen`() {
        // Uses create() rather than setup(), with an intent that has no onboarding step extra.
        val activity = Robolectric.buildActivity(
            OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)
        ).create().get()
        val model = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        assertTrue(model.state.value.pages.isEmpty())
        // No page was completed, so the welcome model still asks for onboarding.
        assertTrue(shouldShowOnboarding(activity))
    }
}
