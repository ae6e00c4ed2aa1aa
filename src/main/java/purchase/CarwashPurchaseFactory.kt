/*
 * Builds a CarwashPurchase from the given order data. Its payment comes from PaymentFactory,
 * wrapping a CarwashOrderPayment bound to the service and that data. The caller's observers reach
 * the purchase only through one composite observer that also holds both error mappers.
 */
package purchase

import app.carwash.CompositeCarwashObserver
import app.carwash2.CarWashOrderService
import app.exception.ExceptionWrapper
import app.exception.ThrowableMapper
import app.payment2.PaymentFactory
import business.carwash.PurchaseFactory
import com.dorronex.business.carwash.purchase.domain.CreateOrderData
import com.belvarix.carwash.CarwashPurchase

class CarwashPurchaseFactory(
    private val service: CarWashOrderService,
    private val paymentFactory: PaymentFactory,
    private val createOrderErrorMapper: ThrowableMapper,
    private val startCarWashErrorMapper: ExceptionWrapper,
) : PurchaseFactory {

    override fun create(
        createOrderData: CreateOrderData,
        observers: Collection<CarwashPurchase.Observer>,
    ): CarwashPurchase {
        // Each create call makes a new CarwashOrderPayment, so each purchase is tied to its own
        // order data.
        val payment = paymentFactory.createPayment(CarwashOrderPayment(service, createOrderData))
        // All caller observers are combined with both error mappers into
        // one composite that this factory registers.
        val observer = CompositeCarwashObserver(createOrderErrorMapper, startCarWashErrorMapper, observers)
        return CarwashPurchase(service, payment).apply {
            observers().add(observer)
        }
    }
}
