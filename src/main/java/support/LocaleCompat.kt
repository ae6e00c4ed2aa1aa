/*
 * Reads the primary locale from a Configuration. Below Android N it uses the deprecated single
 * locale field, and from N on it uses the first entry of the locale list.
 */
package support

import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

class LocaleCompat {

    companion object {

        fun currentLocale(config: Configuration): Locale =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                localeLegacy(config)
            } else {
                localeFromList(config)
            }

        /**
         * Only reached when SDK_INT is at least N.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        private fun localeFromList(config: Configuration): Locale {
            return config.locales[0]
        }

        private fun localeLegacy(config: Configuration): Locale {
            @Suppress("DEPRECATION")
            return config.locale
        }
    }
}
