package app.format.currency

import java.text.NumberFormat
import java.util.Currency

/**
 * Formats this number with [fractionDigits] fraction digits, as a currency amount when [currencyCode] is not blank.
 */
fun Number.formatNumber(currencyCode: String?, fractionDigits: Int = 2): String {
    val nf = if (currencyCode.isNullOrBlank()) {
        NumberFormat.getInstance()
    } else {
        NumberFormat.getCurrencyInstance()
    }

    nf.minimumFractionDigits = fractionDigits
    nf.maximumFractionDigits = fractionDigits

    if (!currencyCode.isNullOrBlank()) {
        nf.currency = Currency.getInstance(currencyCode)
    }

    return nf.format(this)
}
