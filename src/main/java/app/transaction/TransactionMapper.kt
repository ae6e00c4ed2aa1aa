/*
 * Converts transaction-history and product DTOs into display models made mostly of strings. Each
 * transaction's creation timestamp is split into a medium-style date and a short-style time, and
 * its amount is formatted with its currency or left empty. DTO status enums map one to one, and a
 * null status becomes UNKNOWN. The outdoor transaction type is supplied by the caller.
 */
package app.transaction

import app.format.currency.formatNumber
import app.transaction.OutdoorTransaction.OutdoorTransactionStatus
import app.transaction.OutdoorTransaction.OutdoorTransactionType
import com.dorronex.business.transactiondetail.data.IndoorTransactionProductDto
import com.dorronex.business.transactionhistory.data.IndoorTransactionDto
import com.dorronex.business.transactionhistory.data.OutdoorTransactionDto
import datetime.parseDateTime
import app.extensions.isNull
import model.transaction.ProductItem
import org.joda.time.format.DateTimeFormat

/**
 * A null timestamp skips parsing and gives an empty string.
 */
private fun String?.formatTimestampToDate(): String {
    val date = this?.parseDateTime() ?: return ""
    // No locale is passed to the formatter, so the printed text follows the default locale's
    // medium date style.
    return DateTimeFormat.mediumDate().print(date)
}

/**
 * Uses the same null handling as the date variant; shortTime prints only hour and minute in the
 * default locale's style, so 14:05 may print as "2:05 PM".
 */
private fun String?.formatTimestampToTime(): String {
    val time = this?.parseDateTime() ?: return ""
    return DateTimeFormat.shortTime().print(time)
}

/**
 * The when covers every DTO constant plus null, so a new DTO status stops compilation until it is
 * mapped here.
 */
private fun IndoorTransactionDto.Status?.toIndoorTransactionStatus() = when (this) {
    IndoorTransactionDto.Status.CREATED -> IndoorTransaction.IndoorTransactionStatus.CREATED
    IndoorTransactionDto.Status.CANCELLED -> IndoorTransaction.IndoorTransactionStatus.CANCELLED
    IndoorTransactionDto.Status.CODE_UTILIZED -> IndoorTransaction.IndoorTransactionStatus.CODE_UTILIZED
    IndoorTransactionDto.Status.BLOCKED -> IndoorTransaction.IndoorTransactionStatus.BLOCKED
    IndoorTransactionDto.Status.WAITING_FOR_CUSTOMER -> IndoorTransaction.IndoorTransactionStatus.WAITING_FOR_CUSTOMER
    IndoorTransactionDto.Status.SERVICE_READY_FOR_FINANCING -> IndoorTransaction.IndoorTransactionStatus.SERVICE_READY_FOR_FINANCING
    IndoorTransactionDto.Status.SERVICE_RESERVED -> IndoorTransaction.IndoorTransactionStatus.SERVICE_RESERVED
    IndoorTransactionDto.Status.SERVICE_FINANCED -> IndoorTransaction.IndoorTransactionStatus.SERVICE_FINANCED
    IndoorTransactionDto.Status.SERVICE_COMPLETED -> IndoorTransaction.IndoorTransactionStatus.SERVICE_COMPLETED
    null -> IndoorTransaction.IndoorTransactionStatus.UNKNOWN
}

/**
 * The amount is formatted only when isNull reports neither totalAmount nor currency. Otherwise, or
 * if the safe call still yields null, it becomes "". A null siteName gives a blank station name.
 */
fun IndoorTransactionDto.toIndoorTransaction() = IndoorTransaction(
    orderId = orderId,
    stationName = siteName.orEmpty(),
    amount = if (!totalAmount.isNull() && !currency.isNull()) totalAmount?.formatNumber(currency) ?: "" else "",
    currency = currency,
    date = creationTimestamp.formatTimestampToDate(),
    time = creationTimestamp.formatTimestampToTime(),
    status = status.toIndoorTransactionStatus(),
)

private fun OutdoorTransactionDto.Status?.toOutdoorTransactionStatus() = when (this) {
    OutdoorTransactionDto.Status.SERVICE_COMPLETED -> OutdoorTransactionStatus.SERVICE_COMPLETED
    OutdoorTransactionDto.Status.SERVICE_ERROR -> OutdoorTransactionStatus.SERVICE_ERROR
    OutdoorTransactionDto.Status.CANCELLED -> OutdoorTransactionStatus.CANCELLED
    null -> OutdoorTransactionStatus.UNKNOWN
}

/**
 * The type comes from the caller, and productName, quantity and unitPrice pass through unchanged,
 * so they may stay null.
 */
fun OutdoorTransactionDto.toOutdoorTransaction(
    type: OutdoorTransactionType
) =
    OutdoorTransaction(
        orderId = orderId,
        stationName = siteName.orEmpty(),
        amount = if (!totalAmount.isNull() && !currency.isNull()) totalAmount?.formatNumber(currency) ?: "" else "",
        currency = currency,
        date = creationTimestamp.formatTimestampToDate(),
        time = creationTimestamp.formatTimestampToTime(),
        status = status.toOutdoorTransactionStatus(),
        type = type,
        productName = productName,
        quantity = quantity,
        unitPrice = unitPrice
    )

/**
 * The string template prefixes the quantity with "x", so 3 becomes "x3". The price follows the
 * same rule as transaction amounts.
 */
fun IndoorTransactionProductDto.toTransactionProduct() =
    ProductItem(
        quantity = "x${this.quantity}",
        name = productName.orEmpty(),
        price = if (!totalAmount.isNull() && !currency.isNull()) totalAmount?.formatNumber(currency) ?: "" else ""
    )
