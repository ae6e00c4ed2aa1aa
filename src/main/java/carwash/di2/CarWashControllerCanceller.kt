/*
 * A stateless function object that detaches whichever CarWashPurchaseController it is given.
 */
package carwash.di2

import business.carwash.CarWashPurchaseController

internal object CarWashControllerCanceller : (CarWashPurchaseController) -> Unit {
    override fun invoke(carWashController: CarWashPurchaseController) = carWashController.detach()
}
