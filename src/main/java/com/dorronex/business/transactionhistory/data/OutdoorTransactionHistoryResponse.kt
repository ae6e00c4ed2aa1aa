/*
 * Wraps the history response's transactions array; unlike the DTO fields, this list is declared
 * non-nullable.
 */
package com.dorronex.business.transactionhistory.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class OutdoorTransactionHistoryResponse(

    @param:JsonProperty("transactions")
    val transactions: List<OutdoorTransactionDto>,
)
