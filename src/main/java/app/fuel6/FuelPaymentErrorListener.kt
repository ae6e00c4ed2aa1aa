package app.fuel6

/** Told when the fuel status could not be had in time and the payment is given up. */
interface FuelPaymentErrorListener {
    fun onPaymentError()
}
