/*
 * Jackson-mapped product line of an indoor transaction. Every field is nullable, so values missing
 * from the JSON become null.
 */
package com.dorronex.business.transactiondetail.data

import androidx.annotation.Keep
import com.dorronex.business.transactionhistory.data.OutdoorTransactionDto
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@Keep
data class IndoorTransactionProductDto(
    @JsonProperty("productName") val productName: String?,
    @JsonProperty("quantity") val quantity: BigDecimal?,
    @JsonProperty("unit") val unit: OutdoorTransactionDto.Unit?,
    @JsonProperty("currency") val currency: String?,
    @JsonProperty("totalAmount") val totalAmount: BigDecimal?,
    @JsonProperty("unitPrice") val unitPrice: BigDecimal?,
)
