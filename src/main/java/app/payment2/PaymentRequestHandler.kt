/*
 * Runs a payment through a PaymentOrderExecutor and decodes the result payload as JSON into cls
 * with Jackson. Parse failures reach subscribers as PaymentParseException, and any other error
 * passes through unchanged.
 */
package app.payment2

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import io.reactivex.Single
import kotlin.reflect.KClass

class PaymentRequestHandler<Arg : Any, Out : Any>(
    private val paymentOrderable: PaymentOrderExecutor,
    private val cls: KClass<Out>) : PaymentExecutor<Arg, Out> {

    /**
     * Unknown JSON fields are skipped, and the Kotlin module lets Jackson build Kotlin classes
     * through their constructors.
     */
    private val mapper = ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    private fun toPaymentError(error: Throwable) =
        if (error is JsonProcessingException) PaymentParseException(error) else error

    /**
     * Relies on the payload's toString giving the JSON text. A readValue failure thrown inside map
     * becomes an error signal for onErrorResumeNext.
     */
    private fun parseResult(result: PaymentOrderResult): Out {
        return mapper.readValue(
            result.payload.toString(),
            cls.java)
    }

    override fun execute(paymentParams: Arg) =
        paymentOrderable.execute(paymentParams)
        .map (::parseResult)
        .onErrorResumeNext { error -> Single.error(toPaymentError(error)) }
}
