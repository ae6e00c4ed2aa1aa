/*
 * Fills the finished screen from a WashFinishedViewData and forwards the done-button click to a
 * FinishedInteractor. The click listener is attached once, when the binder is constructed. bind()
 * may be called repeatedly, and each call rewrites every field and returns the same binding.
 */
package app.finished

import app.carwash4.WashFinishedViewData
import app.format.currency.formatNumber
import app.resource.CarWashStrings
import app.resource.DrawableResources
import app.ui.binding2.FinishedBinding
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

public class FinishedScreenBinder(
    private val binding: FinishedBinding,
    private val interactor: FinishedInteractor,
) {
    init {
        binding.doneButton.setOnClickListener { interactor.onDone() }
    }

    public fun bind(finishedViewData: WashFinishedViewData): FinishedBinding = binding.apply {
        productText.setText(finishedViewData.product)
        // A null amount is passed on as null; otherwise it is formatted with the view data's
        // currency code.
        amountText.setText(
            finishedViewData.amount?.let {
                it.formatNumber(
                    currencyCode = finishedViewData.currency,
                )
            },
        )
        dateText.setText(
            finishedViewData.date?.let {
                DateTimeFormat.mediumDateTime()
                    .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                    .print(it)
            },
        )
        orderIdText.setText(finishedViewData.orderId)
        // washCompleted alone chooses the image, title and message, so the three always agree.
        statusImage.setImageResource(
            if (finishedViewData.washCompleted) {
                DrawableResources.secondDrawableId
            } else {
                DrawableResources.firstDrawableId
            },
        )
        titleText.setText(
            if (finishedViewData.washCompleted) {
                CarWashStrings.successTitle
            } else {
                CarWashStrings.failureTitle
            },
        )
        messageText.setText(
            if (finishedViewData.washCompleted) {
                CarWashStrings.successMessage
            } else {
                CarWashStrings.failureMessage
            },
        )
    }
}
