/*
 * When mediation starts, runs the base start logic first, then sets the fuel process presenter's
 * step to UNLOCKING_PUMP.
 */
package app.presentation

import app.fuel3.FuelProcessStep
import app.fuel6.FuelProcessPresenter
import mediator.DisposableMediator

class JalroVanMediator(
  private val controller: FuelProcessPresenter
) : DisposableMediator() {

  override fun startMediate() {
    super.startMediate()
    controller.setStep(FuelProcessStep.UNLOCKING_PUMP)
  }
}
