/*
 * Builds the display bundles for transaction cards. An OutdoorTransaction becomes an
 * OutdoorTransactionDetailBundle, with category, icon and colors chosen by its type and, for
 * fueling, an optional spec line. An IndoorTransaction becomes a TransactionDetailBundle with
 * fixed enrollment category, icon and amber colors. Both collapse their status enums into a few
 * string resources, and a null status falls back to the unknown label, the same as UNKNOWN.
 */
package service.status

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.format.currency.formatNumber
import app.resources.AppDrawables
import app.resources.AppStrings
import app.transaction.IndoorTransaction
import app.transaction.OutdoorTransaction
import model.transaction.OutdoorTransactionDetailBundle
import model.transaction.TransactionDetailBundle
import java.math.RoundingMode
import app.transaction.IndoorTransaction.IndoorTransactionStatus
import app.transaction.OutdoorTransaction.OutdoorTransactionStatus
import app.transaction.OutdoorTransaction.OutdoorTransactionType

private val blackColor = Color.Black
/**
 * Compose's Color(Long) reads 0xAARRGGBB, so these colors are fully opaque.
 */
private val lightGrayColor = Color(0xFFD8D8D8)
private val blueColor = Color(0xFF2F80ED)
private val lightBlueColor = Color(0xFFDEE7F4)

private val amberColor = Color(0xFFED8B00)
/**
 * Same RGB as amberColor, with alpha 0x1F (31/255, about 12% opacity).
 */
private val faintColor = Color(0x1FED8B00)

@StringRes
private fun enrollmentStatusLabel(status: IndoorTransactionStatus): Int {
    // The when covers every constant without an else, so a new enum value fails compilation until
    // it is mapped here.
    return when (status) {
        IndoorTransactionStatus.CANCELLED -> AppStrings.cancelledLabel

        // These five states all show the created label.
        IndoorTransactionStatus.CREATED,
        IndoorTransactionStatus.CODE_UTILIZED,
        IndoorTransactionStatus.BLOCKED,
        IndoorTransactionStatus.WAITING_FOR_CUSTOMER,
        IndoorTransactionStatus.SERVICE_READY_FOR_FINANCING -> AppStrings.createdLabel

        // These three states all show the completed label.
        IndoorTransactionStatus.SERVICE_RESERVED,
        IndoorTransactionStatus.SERVICE_FINANCED,
        IndoorTransactionStatus.SERVICE_COMPLETED -> AppStrings.completedLabel

        IndoorTransactionStatus.UNKNOWN -> AppStrings.unknownLabel
    }
}

@StringRes
private fun serviceStatusLabel(status: OutdoorTransactionStatus): Int {
    // Also exhaustive, and outdoor statuses have no created-style label.
    return when (status) {
        OutdoorTransactionStatus.CANCELLED -> AppStrings.cancelledLabel
        OutdoorTransactionStatus.SERVICE_COMPLETED -> AppStrings.completedLabel
        OutdoorTransactionStatus.SERVICE_ERROR -> AppStrings.errorLabel
        OutdoorTransactionStatus.UNKNOWN -> AppStrings.unknownLabel
    }
}

fun OutdoorTransaction.toServiceCard(context: Context): OutdoorTransactionDetailBundle {
    // Only fueling gets a spec line, and only when both quantity and unitPrice are present. Car
    // wash or a missing value gives null.
    val detail: String? = when (type) {
        OutdoorTransactionType.FUELING -> {
            val quantity = this.quantity
            val unitPrice = this.unitPrice

            if (quantity == null || unitPrice == null) {
                null
            } else {
                // setScale(2, HALF_UP) rounds to two decimals: a quantity of 12.345 becomes 12.35,
                // and 7 becomes 7.00.
                val quantityPart = "${quantity.setScale(2, RoundingMode.HALF_UP)} ${context.getString(AppStrings.quantityUnit)}"
                // A null currency is passed to formatNumber as an empty string.
                val pricePart = "${unitPrice.formatNumber(currency ?: "")}/${context.getString(AppStrings.volumeUnit)}"

                "$quantityPart - $pricePart"
            }
        }
        OutdoorTransactionType.CAR_WASH -> null
    }

    // A missing productName or orderId becomes an empty string. stationName, amount, date and time
    // pass through unchanged.
    return OutdoorTransactionDetailBundle(
        productName = productName ?: "",
        productSpec = detail,
        transactionDetail = TransactionDetailBundle(
            orderId = orderId ?: "",
            siteName = stationName,
            amount = amount,
            date = date,
            time = time,
            categoryRes = when (type) {
                OutdoorTransactionType.FUELING -> AppStrings.fuelingCategory
                OutdoorTransactionType.CAR_WASH -> AppStrings.carWashCategory
            },
            iconRes = when (type) {
                OutdoorTransactionType.FUELING -> AppDrawables.fuelingIcon
                OutdoorTransactionType.CAR_WASH -> AppDrawables.carWashIcon
            },
            iconColor = when (type) {
                OutdoorTransactionType.FUELING -> blackColor
                OutdoorTransactionType.CAR_WASH -> blueColor
            },
            iconBgColor = when (type) {
                OutdoorTransactionType.FUELING -> lightGrayColor
                OutdoorTransactionType.CAR_WASH -> lightBlueColor
            },
            statusRes = status?.let { serviceStatusLabel(it) } ?: AppStrings.unknownLabel,
        )
    )
}

/**
 * No Context is needed here, because only resource ids and colors are stored, not resolved
 * strings.
 */
fun IndoorTransaction.toEnrollmentCard(): TransactionDetailBundle {
    return TransactionDetailBundle(
        orderId = orderId ?: "",
        siteName = stationName,
        amount = amount,
        date = date,
        time = time,
        categoryRes = AppStrings.enrollmentCategory,
        iconRes = AppDrawables.enrollmentIcon,
        iconColor = amberColor,
        iconBgColor = faintColor,
        statusRes = status?.let { enrollmentStatusLabel(it) } ?: AppStrings.unknownLabel,
    )
}
