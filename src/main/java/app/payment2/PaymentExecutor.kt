/*
 * Generic contract that runs a payment from Arg params and emits one Out as a Single.
 */
package app.payment2

import io.reactivex.Single

interface PaymentExecutor<Arg : Any, Out : Any> {
    fun execute(paymentParams: Arg): Single<Out>
}
