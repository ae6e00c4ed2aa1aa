/*
 * Converts between localized country names and short codes for six countries, using the Context's
 * current string resources.
 */
package app.signup2

import android.content.Context
import com.dorronex.business.signup.R

class CountryCodeMapper(private val context: Context) {

    /**
     * Names are compared with the resources in order, so the input must equal the text in the
     * current locale. For example, the Latvia string gives "lv", while null or unmatched input
     * yields an empty string.
     */
    fun toCountryCode(country: String?) =
        when(country) {
            context.getString(R.string.country_denmark) -> "dk"
            context.getString(R.string.country_norway) -> "no"
            context.getString(R.string.country_sweden) -> "se"
            context.getString(R.string.country_estonia) -> "ee"
            context.getString(R.string.country_lithuania) -> "lt"
            context.getString(R.string.country_latvia) -> "lv"
            else -> ""
        }

    /**
     * Keys are language codes, so only "lt" and "lv" match what toCountryCode returns. For
     * example, "nb" gives Norway, but "no" gives an empty string.
     */
    fun toCountryName(languageCode: String?) =
        when(languageCode) {
            "da" -> context.getString(R.string.country_denmark)
            "nb" -> context.getString(R.string.country_norway)
            "et" -> context.getString(R.string.country_estonia)
            "sv" -> context.getString(R.string.country_sweden)
            "lt" -> context.getString(R.string.country_lithuania)
            "lv" -> context.getString(R.string.country_latvia)
            else -> ""
        }

    companion object
}
