/*
 * Mediator that runs the base class start logic first and then tells its controller that mediation
 * has started.
 */
package odometer

import mediator.DisposableMediator

class OdometerMediator(
    private val controller: OdometerController
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()

        controller.onMediationStarted()
    }
}
