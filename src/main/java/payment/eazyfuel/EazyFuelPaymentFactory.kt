/*
 * Builds EazyFuelPayment objects for the payment framework, wiring each one to a typed request
 * handler over the given executor and to the device id label.
 */
package payment.eazyfuel

import app.payment2.PaymentFactory
import app.payment2.PaymentOrderExecutor
import app.payment2.PaymentRequestHandler
import app.tokens.StringSource
import com.dorronex.business.payment.b2b.eazyfuel.carwash.EazyFuelCreateOrderRequestParams
import com.dorronex.business.payment.b2b.eazyfuel.carwash.EazyFuelCreateOrderResponseParams
import com.dorronex.business.payment.b2b.eazyfuel.carwash.EazyFuelPayment
import com.belvarix.payment.Payment

class EazyFuelPaymentFactory(private val deviceIdStorage: StringSource) : PaymentFactory {

    /**
     * Passes the response params' KClass so the handler has the response type at runtime, since
     * generic type arguments are erased.
     */
    private fun createOrderAdapter(paymentOrderable: PaymentOrderExecutor): PaymentRequestHandler<EazyFuelCreateOrderRequestParams, EazyFuelCreateOrderResponseParams> {
        return PaymentRequestHandler(paymentOrderable, EazyFuelCreateOrderResponseParams::class)
    }

    override fun createPayment(paymentOrderBroker: PaymentOrderExecutor): Payment {
        // A new handler is made on each call and label is read each time, so each payment gets the
        // value current when it is created.
        return EazyFuelPayment(createOrderAdapter(paymentOrderBroker), deviceIdStorage.label)
    }
}
