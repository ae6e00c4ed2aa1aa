/*
 * Jackson-mapped body of indoor transaction details, holding the list of purchased products.
 */
package com.dorronex.business.transactiondetail.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class IndoorTransactionDetailsResponse(
    @JsonProperty("products") val products: List<IndoorTransactionProductDto>
)
