/*
 * Receives purchase state changes, including a restored state from the controller, and dismissal.
 */
package business.carwash

import com.dorronex.business.carwash.purchase.domain.CarWashPurchaseState

interface CarWashPurchaseListener {
  fun onStateChanged(carWashPurchaseState: CarWashPurchaseState)
  fun onDismissed()
}
