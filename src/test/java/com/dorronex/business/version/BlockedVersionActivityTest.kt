/*
 * Checks BlockedVersionActivity under Robolectric: it shows its title and toolbar title, and
 * neither system Back nor its single button finishes it. The first assert checks that the activity
 * runs inside the app's own application class. The toolbar title and the button are found by
 * walking the content view's tree with allViews and texts, not by id.
 */
package com.dorronex.business.version

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.circlek.business.R
import com.dorronex.business.application.B2bApplication
import com.dorronex.business.version.ui.BlockedVersionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockedVersionActivityTest {

    @Test
    fun `the blocked-version screen shows its message and Back and its button do not leave it`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is B2bApplication)
        val controller = Robolectric.buildActivity(
            BlockedVersionActivity::class.java, BlockedVersionActivity.createIntent(app)
        ).setup()
        val activity = controller.get()

        assertEquals(app.getString(R.string.blocked_version_title),
            activity.findViewById<TextView>(R.id.titleText).text.toString())
        // The toolbar title comes through the included toolbar's binding.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(texts(root).contains(app.getString(R.string.blocked_version_toolbar_title)))

        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        // single() also checks that the screen has exactly one AppCompatButton.
        val button = allViews(root).filterIsInstance<AppCompatButton>().single()
        button.performClick()
        assertFalse(activity.isFinishing)
    }

    private fun allViews(view: android.view.View): List<android.view.View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) }
        else listOf(view)

    private fun texts(view: android.view.View) =
        allViews(view).filterIsInstance<TextView>().map { it.text.toString() }
}
