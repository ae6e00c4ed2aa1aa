/*
 * Publishes the purchase's state to the listener after a create-order event, with the verifier's
 * service-active check and false as the third flag.
 */
package app.carwash

import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseStatusVerifier
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.payment.EventHandler

class CreateOrderStateHandler constructor(
  private val stateListener: CarWashPurchaseListener,
  private val statusVerifier: PurchaseStatusVerifier
) : EventHandler<CarwashPurchase> {
  
  override fun onEvent(source: CarwashPurchase) {
    stateListener.onStateChanged(CarWashPurchaseState(source.state, statusVerifier.isServiceActive(source.status), false))
  }

  /**
   * A failed create-order is reported exactly like a success, so the listener still gets the
   * current state rather than no update.
   */
  override fun onError(source: CarwashPurchase, error: Throwable) {
    stateListener.onStateChanged(CarWashPurchaseState(source.state, statusVerifier.isServiceActive(source.status), false))
  }
}
