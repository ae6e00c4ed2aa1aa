/*
 * Inserts an order id into the localized transaction-summary id template, formatting with the
 * device's default locale.
 */
package app.summary

import android.content.Context
import app.fuel6.R
import java.util.Locale

class OrderIdFormatter(private val context: Context) {

    fun formatOrderId(orderId: String): String {
        return String.format(
            Locale.getDefault(),
            context.getString(R.string.transaction_summary_id),
            orderId
        )
    }
}
