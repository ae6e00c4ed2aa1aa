/*
 * Runs a payment command by cancelling the current fuel process.
 */
package app.fuel

import app.fuel6.FuelProcessPresenter

class FuelPaymentCommand(private val fuelPaymentController: FuelProcessPresenter) :
    PaymentCommand {

    override fun execute() {
        fuelPaymentController.cancel()
    }
}
