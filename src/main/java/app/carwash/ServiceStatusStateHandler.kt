/*
 * Turns service-status results into listener calls. A terminal service status dismisses the
 * listener, and any other service status publishes a state with true as the third flag. Errors are
 * ignored.
 */
package app.carwash

import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseStatusVerifier
import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState
import com.belvarix.carwash.CarwashPurchase
import com.belvarix.carwash.CarwashPurchase.Status
import com.belvarix.payment.EventHandler

class ServiceStatusStateHandler constructor(
  private val stateListener: CarWashPurchaseListener,
  private val statusVerifier: PurchaseStatusVerifier
) : EventHandler<CarwashPurchase> {
  
  override fun onEvent(source: CarwashPurchase) {
    val status = source.status

    // Statuses that are not Status.Service are skipped entirely, so other status kinds produce no
    // listener call from here.
    if (status is Status.Service) {
      if (statusVerifier.isTerminal(status)) {
        stateListener.onDismissed()
      } else {
        stateListener.onStateChanged(CarWashPurchaseState(source.state, statusVerifier.isServiceActive(status), true))
      }
    }
  }

  override fun onError(source: CarwashPurchase, error: Throwable) {}
}
