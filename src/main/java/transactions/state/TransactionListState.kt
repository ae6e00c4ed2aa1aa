/*
 * Holds the paged transaction streams a list shows, split by type.
 */
package transactions.state

import androidx.paging.PagingData
import app.transaction.IndoorTransaction
import app.transaction.OutdoorTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Each stream defaults to emptyFlow, which emits nothing.
 */
data class TransactionListState(
    val fuelingTransactions: Flow<PagingData<OutdoorTransaction>> = emptyFlow(),
    val carWashTransactions: Flow<PagingData<OutdoorTransaction>> = emptyFlow(),
    val indoorTransactions: Flow<PagingData<IndoorTransaction>> = emptyFlow(),
)
