/*
 * Robolectric tests for the dialog launchers and presenters. Each test hosts a fragment in a
 * resumed activity and asks a launcher or presenter to show a dialog. It then runs the main looper
 * so the dialog appears and reads the title, message and buttons of the newest AlertDialog. The
 * expected texts come from the app's default string resources, so changing those strings means
 * changing these assertions.
 */
package dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.alertdialog.MessageDialogPresenter
import app.alertdialog.ProgressDialogPresenter
import com.circlek.business.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogLaunchersTest {

    class HostFragment : Fragment()

    /**
     * Builds and resumes a FragmentActivity and adds a view-less fragment to it. Launchers and
     * presenters can then use the fragment and its parentFragmentManager.
     */
    private fun host(): HostFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HostFragment()
        /**
         * commitNow attaches the fragment at once, so the caller can use it without idling the
         * looper first.
         */
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        return fragment
    }

    private fun shownDialog(): AlertDialog {
        // The dialog is shown through posted work, so the main looper must run before a dialog
        // exists to read.
        shadowOf(Looper.getMainLooper()).idle()
        // Fails with a ClassCastException if the newest dialog is not an android.app.AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `a one-action dialog shows its title, message and OK`() {
        val fragment = host()
        // Reuses the progress dialog's title string. The first assertions below check that the
        // title and message come straight from the two resource ids.
        OneActionDialogLauncher(fragment, fragment.parentFragmentManager)
            .show(7, title = R.string.progress_dialog_title, message = R.string.no_activity_found, cancelableOnTouchOutside = false)
        val dialog = shownDialog()

        assertEquals("Please wait", shadowOf(dialog).title.toString())
        assertEquals("No app on this device can open this link.", dialog.text(android.R.id.message))
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // The launcher is expected to register a DialogFragment under this tag. The test also
        // expects cancelableOnTouchOutside = false to leave that fragment not cancelable. The !!
        // fails the test if no fragment has the tag.
        assertFalse(fragment.parentFragmentManager.findFragmentByTag("OneActionDialogFragment")!!
            .let { (it as androidx.fragment.app.DialogFragment).isCancelable })
    }

    @Test
    fun `a message dialog without a title shows the message alone`() {
        val fragment = host()
        // Only a message resource is given, so only the message view is checked.
        MessageDialogPresenter(fragment).show(R.string.maps_app_missing_error)
        val dialog = shownDialog()

        assertEquals("No maps app is installed.", dialog.text(android.R.id.message))
    }

    @Test
    fun `the progress dialog offers OK and Cancel`() {
        val fragment = host()
        // Called with no arguments, the presenter still supplies its own title, message and both
        // buttons.
        ProgressDialogPresenter(fragment).show()
        val dialog = shownDialog()

        assertEquals("Please wait", shadowOf(dialog).title.toString())
        assertEquals("Your request is still being processed.", dialog.text(android.R.id.message))
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
    }
}
