/*
 * Shows the location redirection dialog in a real AppCompatActivity under Robolectric, wraps it in
 * LocationRedirectionObservable, clicks the positive button and expects the location source
 * settings screen to start and the observable to emit false.
 */
package brilevik

import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationRedirectionTest {

    @Test
    fun `the redirection dialog sends the user to the location settings and reports the close`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Subscribing through test() before the click captures the value emitted when the dialog
        // closes.
        val closed = Observable.create(LocationRedirectionObservable(LocationRedirectionDialogFactory(activity).create())).test()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's posted work run before the assertions.
        shadowOf(activity.mainLooper).idle()

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        closed.assertValue(false)
    }
}
