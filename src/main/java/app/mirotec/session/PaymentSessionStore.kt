/*
 * Mutable store of per-payment values: vehicle, odometer, token, process, status and flags, with
 * clear.
 */
package app.mirotec.session

interface PaymentSessionStore {

    var vehicleId: String
    var odometer: String
    fun clear()
    var paymentToken: String
    var paymentConfirmed: Boolean
    var processId: String
    var paymentStatus: String
    var cancelable: Boolean
}
