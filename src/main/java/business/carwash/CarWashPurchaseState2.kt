/*
 * Sealed screen states for a car wash purchase, passed to the view model through showState. They
 * cover idle, order creation (pending, done, failed), wash point choice, starting, ready, in
 * progress, completed, cancelled and start errors.
 */
package business.carwash

import com.belvarix.carwash.api.response.CarWashReceipt

sealed class CarWashPurchaseState2 {
  object WashIdle : CarWashPurchaseState2()

  sealed class CreatingState : CarWashPurchaseState2() {
    object CreatingPending : CreatingState()
    object CreatingDone : CreatingState()
    data class CreatingFailed(val wrappedError: Throwable) : CreatingState()
  }

  /**
   * selectedWashPointId defaults to null when no point is given.
   */
  data class StartWash(
    val stayIn: Boolean,
    val multiWashBay: Boolean,
    val washPoints: List<WashPoint>,
    val selectedWashPointId: Int? = null,
  ) : CarWashPurchaseState2()

  data class UnknownPurchaseState(val purchaseState: String) : CarWashPurchaseState2()

  object WashStarting : CarWashPurchaseState2()

  data class WashReady(val stayIn: Boolean) : CarWashPurchaseState2()

  data class WashInProgress(val remainingSeconds: Int?) : CarWashPurchaseState2()

  data class WashCompleted(val receipt: CarWashReceipt?) : CarWashPurchaseState2()

  data class WashCancelled(val receipt: CarWashReceipt?) : CarWashPurchaseState2()

  data class WashStartError(val error: Throwable) : CarWashPurchaseState2()
}
