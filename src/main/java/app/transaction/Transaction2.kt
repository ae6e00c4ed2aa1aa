/*
 * Common base for transaction rows; being sealed, its set of subclasses is fixed at compile time,
 * so a when over a Transaction2 can be exhaustive.
 */
package app.transaction

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class Transaction2 (open val orderId: String?,
                           open val stationName: String,
                           open val amount: String,
                           open val currency: String?,
                           open val date: String,
                           open val time: String,
                           open val company: String = "")
{
}
