/*
 * Maps a success flag to the localized success or failure status string.
 */
package app.summary

import android.content.Context
import app.fuel6.R

class StatusFormatter(private val context: Context) {

    fun getStatusText(success: Boolean): String {
        val statusRes: Int = if (success) {
            R.string.status_success
        } else {
            R.string.status_failure
        }
        return context.getString(statusRes)
    }
}
