/*
 * Contract for formatting a non-null amount together with its currency as display text.
 */
package app.carwash3

import java.math.BigDecimal

interface CarWashPriceFormatter {
    fun formatPrice(amount: BigDecimal, currency: String): String
}
