/*
 * Ignores both events and errors; FuelPurchaseProcessor uses it as its init handler.
 */
package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler

/**
 * No-op event handler.
 */
class NoOpPurchaseHandler : EventHandler<FuelPurchase> {

    override fun onError(source: FuelPurchase, error: Throwable) { }
    override fun onEvent(source: FuelPurchase) { }
}
