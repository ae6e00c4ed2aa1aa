/*
 * Starts HelpActivity from its own createIntent, then checks the toolbar title against the help
 * title string resource. It then clicks the toolbar's back arrow and checks that the activity
 * finishes.
 */
package com.dorronex.business.carwash.help

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.carwash3.LayoutIds
import app.resource.CarWashStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The car wash help, opened the way the car wash screen's help menu opens it, under the app's own Application. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun `help shows its title and its back arrow closes it`() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HelpActivity::class.java, HelpActivity.createIntent(app)).setup().get()
        // The title is read from the layout's own title view, not from the activity's title.
        assertEquals(app.getString(CarWashStrings.helpTitle), activity.findViewById<TextView>(LayoutIds.toolbarTitle).text.toString())

        // single() relies on the back arrow being the toolbar's only ImageButton; a second image
        // button would make it fail.
        activity.findViewById<Toolbar>(LayoutIds.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
