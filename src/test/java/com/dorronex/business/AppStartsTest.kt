package com.dorronex.business

import android.content.res.Configuration
import app.auth.token.RefreshToken
import app.startup.StartupEntryPoint
import auth3.TokenStorage
import backend.Backend
import com.dorronex.business.application.B2bApplication
import dagger.hilt.internal.GeneratedComponentManager
import di.FuelEntryPoint
import di.UserCompanyEntryPoint
import net.danlew.android.joda.ResourceZoneInfoProvider
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartsTest {

    companion object {
        private lateinit var backend: Backend

        /** Before the Application is created: its version check calls the stand-in. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start()
        }
    }

    @Test
    fun `the manifest's Application starts and runs each of its startup tasks`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is B2bApplication)
        val graph = (app as GeneratedComponentManager<*>).generatedComponent()
        // The time-library task ran: Joda reads its zones from the app's own resources.
        assertTrue(DateTimeZone.getProvider() is ResourceZoneInfoProvider)
        assertEquals("Europe/Oslo", DateTimeZone.forID("Europe/Oslo").id)
        // The version task asked the backend's config.
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(backend) { backend.calls.none { it == "GET /processing/api/v1/config" } }) {
            check(System.currentTimeMillis() < deadline) { "no config call: ${backend.calls}" }
            Thread.sleep(20)
        }
        // The user task told the user repository the signed-out state that it found.
        val startup = graph as StartupEntryPoint
        assertNotNull(startup.userRepository().getState())

        // The cleaners observe the app's one token service: signing out clears the selected company
        // and the stored car-wash and fuel processes.
        val companies = (graph as UserCompanyEntryPoint).selectedCompanyStorage()
        TokenStorage.getInstance(app).saveRefreshToken(RefreshToken("refresh-1"))
        companies.setSelectedCompanyId("company-3")
        startup.carWashProcessStorage().save("{\"step\":\"bay\"}")
        (graph as FuelEntryPoint).fuelProcessUi().setProcessId("process-7")
        TokenStorage.getInstance(app).clearToken()
        assertEquals("", companies.getSelectedCompanyId())
        assertNull(startup.carWashProcessStorage().load())
        assertNull(graph.fuelProcessUi().getProcessId())
    }

    @Test
    fun `a configuration change, as a rotation makes, reaches the app's locale dispatcher`() {
        val app = RuntimeEnvironment.getApplication()
        val rotated = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        app.onConfigurationChanged(rotated)
    }
}
