package com.belvarix.carwash.api.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import datetime.parseDateTime
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * The receipt of a finished or cancelled car wash order. The date travels as its ISO text, as in the fuel receipt.
 */
data class CarWashReceipt(
    val id: String?,
    val product: String?,
    val totalAmountValue: BigDecimal?,
    val currency: String?,
    @JsonProperty("transactionDate") val transactionDateText: String?
) {
    @get:JsonIgnore
    val transactionDate: DateTime? get() = transactionDateText?.parseDateTime()
}
