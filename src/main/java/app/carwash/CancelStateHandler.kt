/*
 * Reports a cancel outcome to the purchase listener. Success and failure are handled the same way:
 * it publishes the current state with false as the third flag, then signals dismissal, so the
 * listener is dismissed either way.
 */
package app.carwash

import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseStatusVerifier
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.payment.EventHandler

class CancelStateHandler constructor(
  private val stateListener: CarWashPurchaseListener,
  private val statusVerifier: PurchaseStatusVerifier
) : EventHandler<CarwashPurchase> {
  
  override fun onEvent(source: CarwashPurchase) {
    stateListener.onStateChanged(CarWashPurchaseState(source.state, statusVerifier.isServiceActive(source.status), false))
    // Dismissal follows the state update, so the listener receives the final state before it is
    // dismissed.
    stateListener.onDismissed()
  }

  override fun onError(source: CarwashPurchase, error: Throwable) {
    stateListener.onStateChanged(CarWashPurchaseState(source.state, statusVerifier.isServiceActive(source.status), false))
    stateListener.onDismissed()
  }
}
