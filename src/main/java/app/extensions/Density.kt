/*
 * Converts a number of density-independent units to pixels, e.g. 10 at 480 dpi gives 10 × 480/160
 * = 30.
 */
package app.extensions

import android.content.Context
import android.util.DisplayMetrics

fun Number.scaleForDensity(context: Context): Float {
    val metrics = context.resources.displayMetrics
    val d = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return toFloat() * d
}
