package com.priretia.payment.fuel.api.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import datetime.parseDateTime
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * What the backend recorded of a fuelling: the summary screen shows it. The date travels as its ISO text.
 */
class FuelReceipt(
    val orderId: String = "",
    @JsonProperty("transactionDate") val transactionDateText: String? = null,
    val pumpId: Int? = null,
    val productDisplayName: String? = null,
    val unitPriceBeforeDiscountValue: BigDecimal = BigDecimal.ZERO,
    val litresValue: Float = 0f,
    val currency: String? = null,
    val totalAmountBeforeDiscountValue: BigDecimal = BigDecimal.ZERO,
    val totalAmountAfterDiscountValue: BigDecimal = BigDecimal.ZERO,
) {
    @get:JsonIgnore
    val transactionDate: DateTime? get() = transactionDateText?.parseDateTime()
}
