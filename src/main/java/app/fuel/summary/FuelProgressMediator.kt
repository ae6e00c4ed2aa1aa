/*
 * When mediation starts, runs the base start logic and then marks the fuel process as being at its
 * SUMMARY step.
 */
package app.fuel.summary

import app.fuel3.FuelProcessNavigator
import app.fuel3.FuelProcessStep
import mediator.DisposableMediator

class FuelProgressMediator(
    private val fuelProgressListener: FuelProcessNavigator,
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        fuelProgressListener.setStep(FuelProcessStep.SUMMARY)
    }
}
