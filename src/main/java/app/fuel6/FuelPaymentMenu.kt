/*
 * Builds and drives the payment screen's options menu. A collector started from createOptionsMenu
 * takes actions from SkipButtonDelegate and, through MenuRefreshCollector, stores the latest one
 * in pendingAction and invalidates the menu. The invalidation calls createOptionsMenu again, so
 * the skip item shows only while an action is pending. Selecting the skip item runs the stored
 * action. The process-id item, visible only when testOriented, opens a dialog that offers to copy
 * the id.
 */
package app.fuel6

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import app.fuel3.FuelProcessUi
import com.dorronex.business.fuel.FuelPaymentActivity

class FuelPaymentMenu(
    private val testOriented: Boolean,
    private var fuelProcessStorage: FuelProcessUi,
    private val skipButtonDelegate: SkipButtonDelegate,
) {

    /**
     * MenuRefreshCollector sets this; while it is null the skip item is hidden and selecting it
     * does nothing.
     */
    var pendingAction: (() -> Unit)? = null

    /**
     * Kept so that repeated menu creation, including the rebuilds the collector itself triggers,
     * does not start a second collector while one is still active.
     */
    private var refreshJob: Job? = null

    private fun copyProcessIdToClipboard(
        activity: Activity,
        fuelPaymentMenu: FuelPaymentMenu,
        dialog: DialogInterface,
        which: Int
    ) {
        val clipboard: ClipboardManager? = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip label is fixed text; the content is the current process id read from
        // fuelProcessStorage.
        val clip = ClipData.newPlainText("processId: ", fuelPaymentMenu.fuelProcessStorage.getProcessId())
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
    }

    fun createOptionsMenu(activity: FuelPaymentActivity, menu: Menu) {
        activity.menuInflater.inflate(FuelColorResources.resId, menu)
        menu.findItem(AppResourceIds.processIdItem).isVisible = testOriented
        menu.findItem(AppResourceIds.skipItem).isVisible = pendingAction != null

        // Collection pauses while the activity is not resumed. A collector is launched
        // on this activity's lifecycleScope only when none is still active.
        if (refreshJob?.isActive != true) {
            refreshJob = activity.lifecycleScope.launchWhenResumed {
                skipButtonDelegate.getActions()
                    .collect(MenuRefreshCollector(this@FuelPaymentMenu, activity))
            }
        }
    }

    fun onOptionsItemSelected(activity: Activity, item: MenuItem) {
        if (item.itemId == AppResourceIds.processIdItem) {
            val builder = AlertDialog.Builder(activity)
            builder
                .setMessage(fuelProcessStorage.getProcessId())

                .setPositiveButton(LocalizationStringIds.copy) { dialog, which ->
                    copyProcessIdToClipboard(activity, this, dialog, which)
                }
                .setTitle(item.title)
            builder.create().show()

        } else if (item.itemId == AppResourceIds.skipItem) {
            pendingAction?.invoke()
        }
    }

}
