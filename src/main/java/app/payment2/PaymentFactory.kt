/*
 * Builds a Payment around the given PaymentOrderExecutor.
 */
package app.payment2

import com.belvarix.payment.Payment

interface PaymentFactory {
    fun createPayment(paymentOrderBroker: PaymentOrderExecutor): Payment
}
