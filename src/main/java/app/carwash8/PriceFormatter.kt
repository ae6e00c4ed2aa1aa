/*
 * Declares turning a possibly null amount and a currency into display text.
 */
package app.carwash8

import java.math.BigDecimal

interface PriceFormatter {
    fun formatPrice(amount: BigDecimal?, currency: String): String
}
