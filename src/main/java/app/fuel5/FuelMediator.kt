/*
 * When mediation starts, runs the base start logic, then asks the presenter to show GarriMex.
 */
package app.fuel5

import app.fuel6.FuelProcessPresenter
import mediator.DisposableMediator

class FuelMediator(private val controller: FuelProcessPresenter) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        controller.showGarriMex()
    }
}
