/*
 * Drives one car wash purchase. It builds the purchase with four observers, restores any saved
 * state, and registers for external cancels. advance, startService and cancel move the purchase
 * on, and advance waits while the progress observer runs. detach must be called to unregister and
 * drop observers, and snapshotInitData captures the current state for later restoration.
 */
package business.carwash

import carwash.CancelObserverRegistry
import carwash.CarWashPurchaseCancelObserver
import com.dorronex.business.carwash.purchase.domain.PurchaseInitData
import com.belvarix.carwash.CarwashPurchase
import app.carwash.CarwashPurchaseObserver
import app.carwash.LoggingCarwashObserver
import app.carwash.PurchaseFlowObserver
import app.carwash.PurchaseStateObserver
import timber.log.Timber
import carwash.purchase.view.CarWashViewModel

class CarWashPurchaseController(
  private val purchaseStatusVerifier: PurchaseStatusVerifier,
  private val purchaseInitData: PurchaseInitData,
  val viewModel: CarWashViewModel,
  private val cancelHandler: CancelObserverRegistry,
  purchaseFactory: PurchaseFactory,
  purchaseStateListener: CarWashPurchaseListener
) {
  private val viewModelObserver = CarwashPurchaseObserver(viewModel)
  private val progressObserver = PurchaseFlowObserver(purchaseStatusVerifier, viewModel)
  private val logObserver = LoggingCarwashObserver()
  private val stateObserver =
    PurchaseStateObserver(purchaseStateListener, purchaseStatusVerifier)

  private val cancelCallback = object : CarWashPurchaseCancelObserver {
    override fun cancel() {
      this@CarWashPurchaseController.cancel()
    }
  }

  private val carwashPurchase: CarwashPurchase = run {
    val observers = listOf(progressObserver, stateObserver, logObserver, viewModelObserver)
    purchaseFactory.create(purchaseInitData.createOrderData, observers)
  }

  init {
    viewModel.setCountryCode(purchaseInitData.createOrderData.countryCode)
    // A saved state is applied to the purchase and reported to the listener before the cancel
    // callback is registered. With none, the purchase keeps the state the factory gave it.
    purchaseInitData.purchaseState?.let {
      carwashPurchase.state = it.state
      purchaseStateListener.onStateChanged(it)
    }
    cancelHandler.addObserver(cancelCallback)
  }

  /**
   * Unlike cancel, this never calls cancel on the purchase. It only stops the progress observer,
   * clears the purchase, empties its observers and unregisters.
   */
  fun detach() {
    progressObserver.stop()
    carwashPurchase.clear()
    carwashPurchase.observers().clear()
    cancelHandler.removeObserver(cancelCallback)
  }

  fun cancel() {
    progressObserver.stop()
    carwashPurchase.clear()
    carwashPurchase.cancel()
  }

  // Moves the purchase one step forward according to its current progress.
  fun advance() {
    // While the progress observer is still running, a repeated call returns here instead of
    // starting a second step.
    if (progressObserver.isRunning()) return

    with(carwashPurchase) {
      // A terminal status ends the flow, so for example a Service.Completed status turns advance
      // into a no-op.
      if (purchaseStatusVerifier.isTerminal(status)) return
      when (progress) {
        CarwashPurchase.Progress.NEW -> init()
        CarwashPurchase.Progress.PREPARED -> {
          viewModel.showState(CarWashPurchaseState2.CreatingState.CreatingPending)
          createOrder()
        }
        CarwashPurchase.Progress.CREATED -> authorize()
        CarwashPurchase.Progress.STARTED -> verify()
        // Both STATUS_FETCHED and VERIFIED lead to fetching the service status again.
        CarwashPurchase.Progress.STATUS_FETCHED, CarwashPurchase.Progress.VERIFIED -> fetchServiceStatus()
        else -> Timber.d("Unknown progress of carWashPurchase, ignore Run() ")
      }
    }
  }

  fun startService(
    washPointId: Int
  ) {
    progressObserver.stop()
    carwashPurchase.clear()
    viewModel.showState(CarWashPurchaseState2.WashStarting)
    carwashPurchase.startService(washPointId)
  }

  fun snapshotInitData(): PurchaseInitData {
    // Only the state inside purchaseState is refreshed. If no state was saved, purchaseState stays
    // null in the copy.
    return purchaseInitData.copy(
      purchaseState = purchaseInitData.purchaseState?.copy(state = carwashPurchase.state)
    )
  }
}
