/*
 * Functional interface that builds a CarwashPurchase from order data and a collection of
 * observers, so it can be given as a lambda.
 */
package business.carwash

import com.dorronex.business.carwash.purchase.domain.CreateOrderData
import com.belvarix.carwash.CarwashPurchase

fun interface PurchaseFactory {
  fun create(
    createOrderData: CreateOrderData,
    observers: Collection<CarwashPurchase.Observer>,
  ): CarwashPurchase
}
