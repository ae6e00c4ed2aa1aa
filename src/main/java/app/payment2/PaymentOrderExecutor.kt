package app.payment2

/**
 * Takes any params and yields the raw PaymentOrderResult that handlers parse.
 */
interface PaymentOrderExecutor : PaymentExecutor<Any, PaymentOrderResult>
