/*
 * Publishes the purchase's current state to the listener once start-service succeeds, marking the
 * service active per the verifier and passing true as the third flag. A start-service error
 * publishes nothing.
 */
package app.carwash

import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseStatusVerifier
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.payment.EventHandler

class StartServiceStateHandler constructor(
  private val stateListener: CarWashPurchaseListener,
  private val statusVerifier: PurchaseStatusVerifier
) : EventHandler<CarwashPurchase> {
  
  override fun onEvent(source: CarwashPurchase) {
    stateListener.onStateChanged(CarWashPurchaseState(source.state, statusVerifier.isServiceActive(source.status), true))
  }

  override fun onError(source: CarwashPurchase, error: Throwable) {}
}
