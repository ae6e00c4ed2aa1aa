/*
 * Builds the localized station-stand line from a product name and pump number.
 */
package app.summary

import android.content.Context
import app.fuel6.R
import java.util.Locale

class PumpSummaryFormatter(private val context: Context) {

    fun formatPumpSummary(pumpId: Int?, productDisplayName: String?): String? {
        // Returns null when either part is missing; for example, pumpId 4 with an empty or null
        // product name gives null.
        return if (pumpId != null && !productDisplayName.isNullOrEmpty()) {
            String.format(
                Locale.getDefault(),
                context.getString(R.string.transaction_summary_station_stand),
                productDisplayName,
                pumpId
            )
        } else {
            null
        }
    }
}
