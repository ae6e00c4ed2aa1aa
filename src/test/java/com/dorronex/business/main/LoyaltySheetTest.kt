package com.dorronex.business.main

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import backend.Backend
import com.circlek.business.R
import features.FeatureProviderImpl
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The loyalty teaser (veltaria VeltaRiaBottomSheet) on the main screen of a signed-in driver: with the feature
 * flag "veltaRia" the screen holds the sheet (hidden until its view model's event); without it, none.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltySheetTest {

    private val backend = Backend.start()

    @After
    fun flags() {
        System.clearProperty(FeatureProviderImpl.SETTING)
    }

    /** Whether the main screen's loyalty container holds the sheet, found by its title. */
    private fun mainScreenHasTheSheet(): Boolean {
        val main = Robolectric.buildActivity(MainActivity::class.java, signInDriver(backend, mapOf("c-1" to "North Haulage"))).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val container = main.findViewById<ComposeView>(R.id.loyaltyContainer)
        val root = (if (container.childCount > 0) container.getChildAt(0) else null) as? RootForTest ?: return false
        val title = main.getString(R.string.veltaria_title_dummy)
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .any { node -> SemanticsProperties.Text in node.config && node.config[SemanticsProperties.Text].any { it.text == title } }
    }

    @Test
    fun theSheetIsOnTheMainScreenWithItsFlag() {
        System.setProperty(FeatureProviderImpl.SETTING, "veltaRia")
        assertTrue(mainScreenHasTheSheet())
    }

    @Test
    fun noSheetWithoutItsFlag() {
        assertFalse(mainScreenHasTheSheet())
    }
}
