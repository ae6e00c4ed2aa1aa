/*
 * Starts the transaction history screen, whose intent needs only the held context and no extra
 * arguments.
 */
package navigation

import android.content.Context
import com.dorronex.business.transactionhistory.ui.TransactionHistoryActivity

class TransactionHistoryNavigator(
    private val context: Context
) {
    fun openTransactionHistory() {
        context.startActivity(
            TransactionHistoryActivity.createIntent(context)
        )
    }
}
