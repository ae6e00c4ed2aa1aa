/*
 * Context helpers that look up a drawable id by name and read the theme's accent colour.
 */
package app.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * Yields 0 when no drawable with that name exists in the app's package.
 */
fun Context.getDrawableResId(drawableName: String) = resources.getIdentifier(drawableName, "drawable", packageName)

@ColorInt
fun Context.getThemeAccentColor(): Int {
    val value = TypedValue()
    // References are resolved; if the attribute is missing, data keeps TypedValue's default of 0.
    theme.resolveAttribute(android.R.attr.colorAccent, value, true)
    return value.data
}
