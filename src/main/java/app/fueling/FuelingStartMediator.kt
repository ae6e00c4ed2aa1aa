/*
 * When mediation starts, runs the base startMediate first, then moves the fuel process presenter
 * to the FUELING step.
 */
package app.fueling

import app.fuel3.FuelProcessStep
import app.fuel6.FuelProcessPresenter
import mediator.DisposableMediator

class FuelingStartMediator(private val controller: FuelProcessPresenter) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        controller.setStep(FuelProcessStep.FUELING)
    }
}
