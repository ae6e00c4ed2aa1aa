/*
 * Renders the fuel summary screen from the presenter's state stream. startMediate subscribes to
 * the states on the given scheduler, keeps the subscription in the base class's disposables, and
 * starts the status icon animation. Each state goes through updateScreenState. LoadingState shows
 * the status header and hides the receipt, product and total rows. ReceiptState fills in the
 * receipt views and then hides the header. Each helper sets text or visibility on one part of the
 * binding.
 */
package app.fuel.summary

import android.graphics.drawable.Animatable
import android.view.View
import app.binding.ui.ScreenBinding
import app.format.currency.formatNumber
import app.fuel6.FuelIconResources
import app.fuel.FuelStringResources
import app.fuel.summary.SummaryScreenState.LoadingState
import app.fuel.summary.SummaryScreenState.ReceiptState
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Scheduler
import java.math.BigDecimal
import java.util.TimeZone
import mediator.DisposableMediator
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SummaryMediator(
    private val binding: ScreenBinding,
    private val controller: SummaryPresenter,
    private val scheduler: Scheduler
) : DisposableMediator() {

    /**
     * Does nothing when the icon's drawable is not Animatable, so static icons are safe to pass
     * through here.
     */
    private fun startLoadingAnimation() {
        (binding.details.icon.drawable as? Animatable)?.start()
    }

    private fun showTransactionDate(transactionDate: DateTime?) {
        // A null date uses INVISIBLE rather than GONE, so the caption keeps its space in the
        // layout.
        if (transactionDate == null) {
            binding.caption.visibility = View.INVISIBLE
            return
        }
        binding.caption.visibility = View.VISIBLE
        // Prints a short date-time converted to the device's default zone, so a DateTime from
        // another zone is shown in local time.
        binding.caption.text = org.joda.time.format.DateTimeFormat.shortDateTime().withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
            .print(transactionDate)
    }

    private fun setStatusVisibility(visible: Int) {
        binding.header.root.visibility = visible
    }

    private fun setReceiptVisibility(visible: Int) {
        binding.badge.root.visibility = visible
    }

    /**
     * Without a product name the whole product row is hidden. The units value switches the note
     * and currency texts together, and the note text is updated only when units exist.
     */
    private fun showProductInfo(productName: String?, currency: String, amount: BigDecimal, units: String?) {
        if (productName != null) {
            val formattedValue = amount.formatNumber(currency)
            binding.icon.labelText.text = productName
            binding.icon.amountText.text = formattedValue
            if (units != null) {
                binding.icon.noteText.text = units
                binding.icon.noteText.visibility = View.VISIBLE
                binding.icon.currencyText.visibility = View.VISIBLE
            } else {
                binding.icon.noteText.visibility = View.GONE
                binding.icon.currencyText.visibility = View.GONE
            }
            setProductRowVisibility(View.VISIBLE)
        } else {
            setProductRowVisibility(View.GONE)
        }
    }

    private fun showStatusInfo(success: Boolean, statusInfo: String) {
        binding.details.label.text = statusInfo
        binding.details.icon.setImageResource(if (success) FuelIconResources.successIcon else FuelIconResources.failureIcon)
        // Called again after the image is swapped, so a success or failure drawable that is
        // Animatable also starts playing.
        startLoadingAnimation()
    }

    /**
     * The total row always hides its note and currency texts, because only the product row shows
     * unit details.
     */
    private fun showTotalAmount(currency: String, totalAmount: BigDecimal) {
        val formattedValue = totalAmount.formatNumber(currency)
        binding.hint.labelText.setText(FuelStringResources.total)
        binding.hint.amountText.text = formattedValue
        setTotalVisibility(View.VISIBLE)
        setDiscountVisibility(View.GONE)
    }

    private fun setTotalVisibility(visible: Int) {
        binding.hint.root.visibility = visible
    }

    private fun showOrderId(orderId: String) {
        binding.note.text = orderId
    }

    /**
     * Toggles the total row's currency and note texts, not a separate discount view.
     */
    private fun setDiscountVisibility(visible: Int) {
        binding.hint.currencyText.visibility = visible
        binding.hint.noteText.visibility = visible
    }

    private fun setProductRowVisibility(visible: Int) {
        binding.icon.root.visibility = visible
    }

    private fun updateScreenState(state: SummaryScreenState) {
        when (state) {
            is LoadingState -> with(state) {
                setStatusVisibility(View.VISIBLE)
                setReceiptVisibility(View.GONE)
                setProductRowVisibility(View.GONE)
                setTotalVisibility(View.GONE)
            }

            is ReceiptState -> with(state) {
                setReceiptVisibility(View.VISIBLE)
                showOrderId(orderId)
                showTransactionDate(transactionDate)
                showStatusInfo(success, statusInfo)
                // The product row shows the amount before discount, while the next call puts the
                // amount after discount in the total row.
                showProductInfo(product, currency, totalAmountBeforeDiscount, units)
                showTotalAmount(currency, totalAmountAfterDiscount)
                setStatusVisibility(View.GONE)
            }
        }
    }

    override fun startMediate() {
        super.startMediate()

        // States are delivered on the given scheduler before any view is touched. The presenter's
        // subject replays its latest state, so a new subscriber renders at once.
        disposables += controller.getStateSubject()
            .observeOn(scheduler)
            .subscribe { updateScreenState(it) }

        // Started here as well, so the icon animates before the first state has been delivered.
        startLoadingAnimation()
    }
}
