/*
 * Builds a row of up to three payment buttons in Compose inside a view-binding layout. Each flag
 * decides whether its button appears, and each button forwards its tap to the interactor. Every
 * button has weight 1f, so one button fills the row, two split it in halves and three in thirds.
 * When all flags are false, the row still takes its 20dp padding but shows no buttons.
 */
package cyvario.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.circlek.business.R

import app.databinding.ComposeOnlyBinding

import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor

import com.xwray.groupie.databinding.BindableItem

import app.cyvario.compose.PayButton

class PayItem(
    interactor: PaymentButtonInteractor,
    supportsFuelPayment: Boolean,
    supportsCarwashPayment: Boolean,
    supportsMiroTec: Boolean
) : BindableItem<ComposeOnlyBinding>(R.id.payButtons.toLong()) {
    private val interactor: PaymentButtonInteractor =
        interactor
    private val supportsFuelPayment: Boolean =
        supportsFuelPayment
    private val supportsCarwashPayment: Boolean =
        supportsCarwashPayment
    private val supportsMiroTec: Boolean =
        supportsMiroTec

    override fun getLayout() = R.layout.station_preview_pay_list_item

    override fun bind(binding: ComposeOnlyBinding, position: Int) {
        with(binding) {
            // The tag is set on the ComposeView itself, not on the binding root.
            composeView.tag = "PAYMENT"
            // setContent replaces the composition on each bind, so a recycled view shows the flags
            // and interactor of the item bound last.
            composeView.setContent {
                // Modifier is immutable, so each button's chain starts from this empty value and
                // does not pick up the Row's padding or size.
                val modifier = Modifier
                Row(
                    modifier = modifier
                        .padding(20.dp)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Buttons appear left to right in the order of these checks: fuel, car wash,
                    // then indoor products.
                    if (supportsFuelPayment) {
                        PayButton(
                            modifier = modifier
                                .weight(weight = 1f)
                                .testTag("FUEL"),
                            iconRes = R.drawable.ic_fuel_medium,
                            textRes = R.string.station_preview_fuel_button_text,
                            onClick = { interactor.startFuelingPayment() })
                    }
                    if (supportsCarwashPayment) {
                        PayButton(
                            modifier = modifier
                                .weight(weight = 1f)
                                .testTag("CARWASH"),
                            iconRes = R.drawable.ic_car_wash_medium,
                            textRes = R.string.station_preview_carwash_button_text,
                            onClick = { interactor.startCarwashPayment() })
                    }
                    if (supportsMiroTec) {
                        PayButton(
                            modifier = modifier
                                .weight(weight = 1f)
                                .testTag("INDOOR_PAYMENT"),
                            iconRes = R.drawable.ic_indoor_products,
                            textRes = R.string.station_preview_indoor_products_button_text,
                            onClick = { interactor.startMiroTec() })
                    }
                }
            }
        }
    }

    companion object
}
