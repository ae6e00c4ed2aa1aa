package com.dorronex.business.transactionhistory.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A response for indoor transaction history.
 *
 * @param transactions all information about the transactions made indoors.
 */
@Keep
data class IndoorTransactionHistoryResponse(
    @param:JsonProperty("transactions")
    val transactions: List<IndoorTransactionDto>,
)
