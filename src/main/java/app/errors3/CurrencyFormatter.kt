/*
 * Adapts the shared number formatting extension to the car wash price formatter and passes the
 * currency through unchanged.
 */
package app.errors3

import app.carwash3.CarWashPriceFormatter
import app.format.currency.formatNumber
import java.math.BigDecimal

class CurrencyFormatter : CarWashPriceFormatter {

    override fun formatPrice(amount: BigDecimal, currency: String): String =
        amount.formatNumber(currency)
}
