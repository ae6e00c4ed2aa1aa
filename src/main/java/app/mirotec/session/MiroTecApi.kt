/*
 * Declares the two suspending payment steps, initialize and confirmPayment with odometer and
 * vehicle id, each wrapping its result in PaymentConfirmResult.
 */
package app.mirotec.session

import app.mirotec.result.PaymentConfirmResult
import com.dorronex.business.ralrorio.data.model.ConfirmPaymentResult
import com.dorronex.business.ralrorio.data.model.InitializePaymentResult

interface MiroTecApi  {

    suspend fun initialize(): PaymentConfirmResult<InitializePaymentResult>

    suspend fun confirmPayment(
        odometer: String,
        vehicleId: String,
    ): PaymentConfirmResult<ConfirmPaymentResult>

}
