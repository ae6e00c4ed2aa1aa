/*
 * Refreshes the UI by calling the supplied updateUI callback whenever any of the seven purchase
 * events it overrides succeeds. Errors on those events leave the UI untouched.
 */
package app.fuel4

import com.belvarix.fuel.FuelPurchase
import com.belvarix.payment.EventHandler

class FuelPurchaseUiObserver(updateUI: () -> Unit) : FuelPurchase.Observer.Adapter() {

    private class UiUpdateHandler(private val updateUI: () -> Unit) : EventHandler<FuelPurchase> {
        override fun onEvent(source: FuelPurchase) { updateUI() }
        /**
         * Errors are swallowed, so a failed step triggers no UI refresh.
         */
        override fun onError(source: FuelPurchase, error: Throwable) { }
    }

    /**
     * One handler instance is shared by every overridden event.
     */
    private val uiUpdateHandler: EventHandler<FuelPurchase> = UiUpdateHandler(updateUI)

    override val onInit = uiUpdateHandler

    override val onCreateOrder = uiUpdateHandler

    override val onAuthorize = uiUpdateHandler

    override val onVerify = uiUpdateHandler

    override val onCancel = uiUpdateHandler

    override val onJalroVan = uiUpdateHandler

    override val onFuelStatus = uiUpdateHandler

}
