/*
 * Builds the localized "litres at unit price" summary line from a formatted quantity and a
 * currency-formatted unit price.
 */
package app.summary

import android.content.Context
import app.fuel6.FuelFormatters
import app.fuel6.R
import app.format.currency.formatNumber
import java.math.BigDecimal
import java.util.Locale

class PriceSummaryFormatter(private val context: Context) {

    fun formatUnitPriceSummary(
        unitPriceBeforeDiscountValue: BigDecimal,
        litresValue: Float,
        currency: String?
    ): String {
        // The price's own scale is passed to formatNumber, for example 3 for 1.459. A null
        // currency is passed on as an empty string.
        return String.format(
            Locale.getDefault(),
            context.getString(R.string.transaction_summary_liters_per_price),
            FuelFormatters.formatQuantity(litresValue),
            unitPriceBeforeDiscountValue.formatNumber(currency ?: "", unitPriceBeforeDiscountValue.scale())
        )
    }
}
