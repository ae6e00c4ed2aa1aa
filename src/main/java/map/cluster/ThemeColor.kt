/*
 * Resolves the cluster color from the theme's colorPrimary, falling back to the accent color.
 */
package map.cluster

import android.content.Context
import android.util.TypedValue
import app.extensions.getThemeAccentColor
import com.circlek.business.R

fun getThemeColor(context: Context) = resolveThemeColor(context)

private fun resolveThemeColor(context: Context): Int {
    val typedValue = TypedValue()
    val theme = context.theme
    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    val color = typedValue.data
    // An unresolved attribute leaves typedValue.data at 0, which also triggers the fallback.
    return if (color != 0) color else context.getThemeAccentColor()
}
