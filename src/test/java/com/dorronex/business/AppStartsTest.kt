package com.dorronex.business

import com.dorronex.business.application.B2bApplication
import net.danlew.android.joda.ResourceZoneInfoProvider
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartsTest {

    @Test
    fun `the manifest's Application starts and runs its startup tasks`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is B2bApplication)
        // The time-library task ran: Joda reads its zones from the app's own resources.
        assertTrue(DateTimeZone.getProvider() is ResourceZoneInfoProvider)
        assertEquals("Europe/Oslo", DateTimeZone.forID("Europe/Oslo").id)
    }
}
