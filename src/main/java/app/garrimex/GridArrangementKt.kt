package app.garrimex

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.RecyclerView

/**
 * A width that holds no whole item, or none yet laid out, still gives one column.
 */
fun RecyclerView.calculateArrangement(
    itemSizePx: Float,
    minimalSpacingPx: Float
): GridArrangement {
    val width = width - paddingRight - paddingLeft
    val minimalSizePx = itemSizePx + minimalSpacingPx * 2
    // Example: 1000 px wide, 200 px items and 10 px minimum spacing give 220 px per column, so 4
    // columns and spacing 25.
    val columnsCount = (width / minimalSizePx).toInt().coerceAtLeast(1)
    // Integer division: the space per column is rounded down before the item size is removed
    val spacing = ((width / columnsCount) - itemSizePx) / 2
    return GridArrangement(columnsCount, spacing.toInt())
}

fun dpToPx(dp: Float, context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    // Scales by density relative to 160 dpi, so 8 dp at 480 dpi is 24 px.
    return dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
