/*
 * Adapts CarWashPriceFormatter to the PriceFormatter interface: a null amount yields an empty
 * string, and any other amount is delegated with the currency.
 */
package app.carwash3

import app.carwash8.PriceFormatter
import java.math.BigDecimal

class CarWashPriceFormatterAdapter(private val carWashPriceFormatter: CarWashPriceFormatter) : PriceFormatter {
    override fun formatPrice(amount: BigDecimal?, currency: String): String {
        return amount?.let { carWashPriceFormatter.formatPrice(it, currency) }.orEmpty()
    }
}
