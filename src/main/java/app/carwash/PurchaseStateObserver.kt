/*
 * Routes each purchase event to a state handler that turns it into a listener update. All six
 * handlers share the one listener and verifier passed in. onInit is not overridden here, so init
 * events keep the Adapter's behaviour.
 */
package app.carwash

import business.carwash.CarWashPurchaseListener
import business.carwash.PurchaseStatusVerifier
import com.belvarix.carwash.CarwashPurchase

class PurchaseStateObserver constructor(
  purchaseStateListener: CarWashPurchaseListener,
  purchaseStatusVerifier: PurchaseStatusVerifier,
) : CarwashPurchase.Observer.Adapter() {
  
  private val createOrderStateHandler = CreateOrderStateHandler(purchaseStateListener, purchaseStatusVerifier)
  private val authorizeStateHandler = AuthorizeStateHandler(purchaseStateListener, purchaseStatusVerifier)
  private val verifyStateHandler = VerifyStateHandler(purchaseStateListener, purchaseStatusVerifier)
  private val cancelStateHandler = CancelStateHandler(purchaseStateListener, purchaseStatusVerifier)
  private val startServiceStateHandler = StartServiceStateHandler(purchaseStateListener, purchaseStatusVerifier)
  private val serviceStatusStateHandler = ServiceStatusStateHandler(purchaseStateListener, purchaseStatusVerifier)

  /**
   * Each override declares its concrete handler type, which Kotlin allows for a val because every
   * one implements EventHandler for CarwashPurchase.
   */
  override val onAuthorize: AuthorizeStateHandler get() = authorizeStateHandler

  override val onCancel: CancelStateHandler get() = cancelStateHandler

  override val onCreateOrder: CreateOrderStateHandler get() = createOrderStateHandler

  override val onServiceStatus: ServiceStatusStateHandler get() = serviceStatusStateHandler

  override val onStartService: StartServiceStateHandler get() = startServiceStateHandler

  override val onVerify: VerifyStateHandler get() = verifyStateHandler
}
