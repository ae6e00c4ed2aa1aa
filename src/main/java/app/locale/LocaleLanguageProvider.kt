/*
 * Reports the device's primary language code, read from the system Resources configuration rather
 * than the app's own, and picks the locale source by API level.
 */
package app.locale

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

class LocaleLanguageProvider : CurrentLanguageProvider {

    @RequiresApi(Build.VERSION_CODES.N)
    private fun localeFromList(config: Configuration): Locale = config.locales[0]

    private fun localeFromLegacy(config: Configuration): Locale = config.locale

    override val language: String
        get() {
            val config = Resources.getSystem().configuration

            // Below API 24 only the single locale field exists, and from N onward the first entry
            // of the locale list is the primary one.
            val locale = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                localeFromLegacy(config)
            } else {
                localeFromList(config)
            }

            return locale.language
        }
}
