/*
 * Serializable transaction display data: text fields, resource ids for category, icon and status,
 * and the icon colors.
 */
package model.transaction

import androidx.compose.ui.graphics.Color
import java.io.Serializable

data class TransactionDetailBundle(
    val orderId: String,
    val siteName: String,
    val amount: String,
    val date: String,
    val time: String,
    val categoryRes: Int,
    val iconRes: Int,
    val iconColor: Color,
    val iconBgColor: Color,
    val statusRes: Int
) : Serializable
