/*
 * Column count and per-side pixel spacing for laying out a grid.
 */
package app.garrimex

data class GridArrangement(
    val columnsCount: Int,
    val spacingPx: Int
)
