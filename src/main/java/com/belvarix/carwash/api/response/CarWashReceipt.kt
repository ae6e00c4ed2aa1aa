package com.belvarix.carwash.api.response

import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * The receipt of a finished or cancelled car wash order.
 */
data class CarWashReceipt(
    val id: String?,
    val product: String?,
    val totalAmountValue: BigDecimal?,
    val currency: String?,
    val transactionDate: DateTime?
)
