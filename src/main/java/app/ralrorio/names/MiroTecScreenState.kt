package app.ralrorio.names

/** What the indoor payment screen shows: the current step of the payment. */
data class MiroTecScreenState(val paymentState: PaymentState) {
    fun withPaymentState(paymentState: PaymentState) = copy(paymentState = paymentState)
}
