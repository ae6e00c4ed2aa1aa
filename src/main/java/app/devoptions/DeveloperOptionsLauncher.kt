/*
 * Opens a developer-options activity through an explicit component in the app's own package. If
 * that activity cannot be found, the ActivityNotFoundException is logged rather than thrown.
 */
package app.devoptions

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import timber.log.Timber

class DeveloperOptionsLauncher(private val context: Context) {
    fun openDeveloperOptions() {
        val intent = Intent().apply {
            component = ComponentName(
                context.packageName,
                "com.dorronex.business.developeroptions.DevelopersActivity"
            )
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Cannot open developers options")
        }
    }
}
