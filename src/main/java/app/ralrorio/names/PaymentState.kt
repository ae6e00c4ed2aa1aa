/*
 * Models a payment flow's states as a closed set of immutable data classes, each carrying only the
 * text and flags its step needs. Since the class is sealed, a when over PaymentState can cover
 * every subtype without an else branch.
 */
package app.ralrorio.names

import vehicle.selection.VehicleSelectionViewModel

sealed class PaymentState {
    /**
     * Every field has a default, so BasketProcessingState() gives an empty company name with
     * paymentCancelled false.
     */
    data class BasketProcessingState(
        val companyName: String = "",
        val paymentCancelled: Boolean = false
    ) : PaymentState()

    data class PaymentConfirmationState(val amount: String,
                                        val companyName: String,
                                        val vehicleReference: String,
                                        val odometerReference: String,
                                        val shouldShowBackButton: Boolean) : PaymentState()

    data class PaymentProcessingState(val amount: String = "", val companyName: String = "") : PaymentState()
    data class SuccessfulPaymentState(val dateTime: String, val orderId: String, val amount: String) : PaymentState()
    /**
     * dateTime is nullable here, unlike in SuccessfulPaymentState, and the error is carried as an
     * Int.
     */
    data class FailedPaymentState(val dateTime: String?, val error: Int) : PaymentState()
    /**
     * This is the only state that can hold a VehicleSelectionViewModel, null by default; the
     * manual variant keeps only the strings.
     */
    data class VehicleReferenceState(val amount: String = "",
                                     val vehicleReference: String = "",
                                     val odometerReference: String = "",
                                     val vehicleViewModel: VehicleSelectionViewModel? = null) : PaymentState()

    data class ManualVehicleReferenceState(val amount: String = "",
                                           val vehicleReference: String = "",
                                           val odometerReference: String = "") : PaymentState()

    /**
     * Unlike the vehicle states, none of these fields has a default, so every one must be passed.
     */
    data class OdometerReferenceState(val amount: String,
                                      val shouldShowBackButton: Boolean,
                                      val vehicleReference: String,
                                      val odometerReference: String) : PaymentState()
}
