/*
 * Swaps the progress bar's indeterminate animation, at construction, for a circular spinner
 * drawable sized in density-independent units and tinted with the progress color resource.
 */
package com.dorronex.business.fuel.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.fuel6.FuelLabelResources

internal class FuelProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    init {
        indeterminateDrawable = createSpinnerDrawable(context)
    }

    private fun createSpinnerDrawable(context: Context) = CircularProgressDrawable(context)
        .also { progress ->
            val density = resources.displayMetrics.density
            // The dp constants are scaled by display density to get pixels; at density 2.0, the
            // radius becomes 84 px and the stroke 6 px.
            progress.centerRadius = PROGRESS_MARGIN_DP * density
            progress.strokeWidth = PROGRESS_BORDER_DP * density
            progress.setColorSchemeColors(ContextCompat.getColor(context, FuelLabelResources.progressColor))
        }

    companion object {
        private const val PROGRESS_MARGIN_DP = 42.0f
        private const val PROGRESS_BORDER_DP = 3.0f
    }
}
