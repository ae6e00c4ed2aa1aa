package app.mirotec.session

/**
 * No getter is nullable, so implementations must return some String even after clear().
 */
internal interface PaymentSessionStore {

    fun getVehicleId(): String
    fun getOdometer(): String
    fun setVehicleId(vehicleId: String)
    fun clear()
    fun getPaymentToken(): String
    fun setPaymentToken(paymentToken: String)
    fun setOdometer(odometer: String)
    fun setPaymentConfirmed(confirmed: Boolean)
    fun getProcessId(): String
    fun getPaymentStatus(): String
    fun isPaymentConfirmed(): Boolean
    fun setProcessId(processId: String)
    fun setPaymentStatus(status: String)
    fun setCancelable(confirmed: Boolean)
    fun isCancelable(): Boolean
}
