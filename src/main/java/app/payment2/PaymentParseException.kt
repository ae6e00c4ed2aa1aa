/*
 * Wraps the cause of a failed payment result parse and adds no message of its own.
 */
package app.payment2

internal class PaymentParseException(override val cause: Throwable) : Exception()
