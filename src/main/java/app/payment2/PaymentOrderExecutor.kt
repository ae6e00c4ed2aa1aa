package app.payment2

/**
 * Takes any params and yields the raw PaymentResult that handlers parse.
 */
interface PaymentOrderExecutor : PaymentExecutor<Any, PaymentResult>
