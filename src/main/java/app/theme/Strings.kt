/*
 * Collects the string ids of the QR-code payment screens in one Kotlin object, so each screen
 * reads its texts from here instead of from R. Each val copies a generated R.string id whose key
 * carries the qr_payment_ prefix, and nothing here resolves text. Because the vals are neither
 * const nor @JvmField, Java code reaches them through Strings.INSTANCE and a getter.
 */
package app.theme

import androidx.annotation.StringRes
import com.circlek.business.R

/** String resources of the QR-code payment screens. */
object Strings {
    /**
     * The value is an int id fixed by the resource build; Context.getString or Resources.getString
     * turns it into the text for the current locale and configuration.
     */
    @StringRes val basketProcessing: Int = R.string.qr_payment_basket_processing
    @StringRes val cancelDialogButtonText: Int = R.string.qr_payment_cancel_dialog_button_text
    @StringRes val cancelPaymentMessage: Int = R.string.qr_payment_cancel_payment_message
    @StringRes val cancelPaymentTitle: Int = R.string.qr_payment_cancel_payment_title
    @StringRes val close: Int = R.string.qr_payment_close
    @StringRes val codeExpiresIn: Int = R.string.qr_payment_code_expires_in
    @StringRes val codeTimedOut: Int = R.string.qr_payment_code_timed_out
    @StringRes val company_title: Int = R.string.qr_payment_company_title
    @StringRes val confirmationPrimaryText: Int = R.string.qr_payment_confirmation_primary_text
    @StringRes val errorMessage: Int = R.string.qr_payment_error_message
    @StringRes val errorTitle: Int = R.string.qr_payment_error_title
    @StringRes val failureTitle: Int = R.string.qr_payment_failure_title
    @StringRes val firstSummaryTitle: Int = R.string.qr_payment_first_summary_title
    @StringRes val footnote: Int = R.string.qr_payment_footnote
    @StringRes val manualReferenceButton: Int = R.string.qr_payment_manual_reference_button
    @StringRes val manualReferenceTitle: Int = R.string.qr_payment_manual_reference_title
    @StringRes val miroTecTitle: Int = R.string.qr_payment_miro_tec_title
    @StringRes val okButton: Int = R.string.qr_payment_ok_button
    @StringRes val paidAmount: Int = R.string.qr_payment_paid_amount
    @StringRes val paymentErrorMessage: Int = R.string.qr_payment_payment_error_message
    @StringRes val paymentSubtitle: Int = R.string.qr_payment_payment_subtitle
    @StringRes val paymentTitle: Int = R.string.qr_payment_payment_title
    @StringRes val processingPrimaryText: Int = R.string.qr_payment_processing_primary_text
    @StringRes val processingSecondaryText: Int = R.string.qr_payment_processing_secondary_text
    @StringRes val referenceLabel: Int = R.string.qr_payment_reference_label
    @StringRes val referencePlaceholder: Int = R.string.qr_payment_reference_placeholder
    @StringRes val resultSubtitle: Int = R.string.qr_payment_result_subtitle
    @StringRes val retry: Int = R.string.qr_payment_retry
    @StringRes val screenTitle: Int = R.string.qr_payment_screen_title
    @StringRes val secondSummaryTitle: Int = R.string.qr_payment_second_summary_title
    @StringRes val secondaryText: Int = R.string.qr_payment_secondary_text
    @StringRes val submit: Int = R.string.qr_payment_submit
    @StringRes val subtitle: Int = R.string.qr_payment_subtitle
    @StringRes val successTitle: Int = R.string.qr_payment_success_title
    @StringRes val title: Int = R.string.qr_payment_title
    @StringRes val toolbarTitle: Int = R.string.qr_payment_toolbar_title
    /**
     * As with every val above, only the id is stored, so a missing translation shows up only when
     * the string is resolved at run time, falling back to the default resources.
     */
    @StringRes val totalAmount: Int = R.string.qr_payment_total_amount
}
