/*
 * Opens the system wireless settings screen by starting an activity from the given context.
 */
package connectivity

import android.content.Context
import android.content.Intent
import android.provider.Settings

class NetworkSettingsLauncher(private val context: Context) {
    fun launch() {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        context.startActivity(intent)
    }
}
