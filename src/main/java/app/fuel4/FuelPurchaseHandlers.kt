package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler

/**
 * Chains the steps so that each completed step starts the next: init to createOrder, createOrder
 * to authorize, authorize to verify, verify to jalroVan.
 */
class FuelPurchaseHandlers : FuelPurchase.Observer.Adapter() {

    private val createOrderHandler: EventHandler<FuelPurchase> = CreateOrderHandler()
    private val authorizeHandler: EventHandler<FuelPurchase> = AuthorizeHandler()
    private val verifyHandler: EventHandler<FuelPurchase> = VerifyHandler()
    private val jalroVanHandler: EventHandler<FuelPurchase> = JalroVanHandler()

    override val onAuthorize: EventHandler<FuelPurchase> = verifyHandler

    override val onCreateOrder: EventHandler<FuelPurchase> = authorizeHandler

    override val onInit = createOrderHandler

    override val onVerify = jalroVanHandler
}
