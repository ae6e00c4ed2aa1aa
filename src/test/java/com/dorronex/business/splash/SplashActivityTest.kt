package com.dorronex.business.splash

import android.content.Intent
import android.os.Looper
import app.startup.StartupEntryPoint
import app.startup2.BlockedAppChecker
import backend.Backend
import com.dorronex.business.application.B2bApplication
import com.dorronex.business.signup.WelcomeActivity
import com.dorronex.business.version.ui.BlockedVersionActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The launcher (area A01): the splash opens the screen for the app's state and leaves the back stack. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start()
        }

        /** The stand-in outlives the class: later tests' apps would start against its minimum. */
        @JvmStatic
        @AfterClass
        fun resetMinimum() {
            backend.versions.minimumCode = 0
        }
    }

    private val app = RuntimeEnvironment.getApplication() as B2bApplication
    private val checker = ((app as GeneratedComponentManager<*>).generatedComponent() as StartupEntryPoint).appVersionChecker()

    private fun awaitValid(valid: Boolean) =
        checker.observeState().filter { it.valid == valid }.timeout(10, TimeUnit.SECONDS).blockingFirst()

    private lateinit var splash: SplashActivity

    /** Starts the launcher activity as the launcher does, and returns the screen that it opened. */
    private fun launch(): Intent {
        shadowOf(app).clearNextStartedActivities()
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun `a signed-out start opens Welcome, and a blocked version the blocked screen on top of any other`() {
        awaitValid(true)
        val welcome = launch()
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        assertEquals(0, welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The version check answers between the splash's read of the state and its start of that state's screen.
        val read = splash.appStateProvider.currentState()
        backend.versions.minimumCode = 3388
        app.getStartupTasks().filterIsInstance<BlockedAppChecker>().single().start()
        awaitValid(false)
        splash.appStateLauncher.startScreen(splash, read)
        shadowOf(Looper.getMainLooper()).idle()
        // The most recent start is the screen on top.
        assertEquals(BlockedVersionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val blocked = launch()
        assertEquals(BlockedVersionActivity::class.java.name, blocked.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, blocked.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
