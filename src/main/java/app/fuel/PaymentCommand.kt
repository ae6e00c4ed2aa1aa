/*
 * Defines a one-method command that callers trigger through execute.
 */
package app.fuel

interface PaymentCommand {
    fun execute()
}
