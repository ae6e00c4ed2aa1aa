/*
 * Classifies purchase statuses for the controller's advance and the observers that take this
 * verifier.
 */
package business.carwash

import com.belvarix.carwash.CarwashPurchase

class PurchaseStatusVerifier {
  /**
   * Payment cancellation or error and service cancellation, error or completion are terminal.
   * Statuses such as Reserved are not.
   */
  fun isTerminal(status: CarwashPurchase.Status): Boolean =
    status is CarwashPurchase.Status.Payment.Cancelled ||
      status is CarwashPurchase.Status.Payment.Error ||
      status is CarwashPurchase.Status.Service.Cancelled ||
      status is CarwashPurchase.Status.Service.CancelledAfterError ||
      status is CarwashPurchase.Status.Service.Error ||
      status is CarwashPurchase.Status.Service.Completed

  /**
   * Only Reserved and WaitingForCustomer count as an active service.
   */
  fun isServiceActive(status: CarwashPurchase.Status): Boolean =
    status is CarwashPurchase.Status.Service.Reserved ||
      status is CarwashPurchase.Status.Service.WaitingForCustomer
}
