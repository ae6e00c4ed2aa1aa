/*
 * Listens to fuel purchase events and mirrors their progress into the process UI storage. It saves
 * a serialized purchase state after authorize, verify, jalroVan and some status changes, and
 * records the process id after order creation in testOriented mode. It closes the storage on
 * cancel, on a jalroVan error, on a FuelPaymentException, or on a financed or cancelled service.
 * Each handler is a field built at construction and exposed through the adapter's overrides.
 */
package app.fuel4

import app.fuel3.FuelProcessMapper
import app.fuel3.FuelProcessUi
import app.fuel6.FuelPaymentException
import com.dorronex.business.fuel.domain.model.FuelProcessData
import com.belvarix.fuel.FuelPurchase
import com.belvarix.fuel.FuelPurchase.Status
import com.belvarix.payment.EventHandler

class FuelPurchaseProcessor(
    private val fuelProcessStorage: FuelProcessUi,
    private val fuelProcessData: FuelProcessData?,
    private val testOriented: Boolean,
    private val fuelProcessStateMapper: FuelProcessMapper
) : FuelPurchase.Observer.Adapter() {

    private val initHandler: EventHandler<FuelPurchase> = NoOpPurchaseHandler()

    private val createOrderHandler = object : EventHandler<FuelPurchase> {

        override fun onError(source: FuelPurchase, error: Throwable) { }

        override fun onEvent(source: FuelPurchase) {
            // The process id is recorded only in testOriented mode; otherwise order creation has
            // no effect here.
            if (testOriented) {
                fuelProcessStorage.setProcessId(source.payment.processId)
            }
        }
    }

    private val authorizeHandler = object : EventHandler<FuelPurchase> {

        override fun onError(source: FuelPurchase, error: Throwable) { }

        override fun onEvent(source: FuelPurchase) = savePurchaseState(source)
    }

    private val verifyHandler = object : EventHandler<FuelPurchase> {

        override fun onError(source: FuelPurchase, error: Throwable) { }

        override fun onEvent(source: FuelPurchase) = savePurchaseState(source)
    }

    private val cancelHandler = object : EventHandler<FuelPurchase> {
        override fun onError(source: FuelPurchase, error: Throwable) {
        }

        override fun onEvent(source: FuelPurchase) {
            fuelProcessStorage.close()
        }

    }

    private val jalroVanHandler = object : EventHandler<FuelPurchase> {
        override fun onError(source: FuelPurchase, error: Throwable) {
            fuelProcessStorage.close()
        }

        override fun onEvent(source: FuelPurchase) {
            savePurchaseState(source)
        }

    }

    private val fuelStatusHandler = object : EventHandler<FuelPurchase> {
        override fun onError(source: FuelPurchase, error: Throwable) {
            // Only a FuelPaymentException closes the storage; any other error is dropped.
            when (error) {
                is FuelPaymentException -> fuelProcessStorage.close()
            }
        }

        override fun onEvent(source: FuelPurchase) {
            // Only authorized payment and ready, in-use or completed service statuses save state.
            // Financed and cancelled service statuses close the storage. Every other status,
            // including one not listed, does nothing.
            when (source.status) {
                is Status.New, is Status.Payment.Created -> {
                    // Ignored.
                }
                is Status.Payment.Authorized, is Status.Service.Ready, is Status.Service.InUse, is Status.Service.Completed -> {
                    savePurchaseState(source)
                }
                is Status.Payment.Cancelled, is Status.Payment.Error -> {
                    // Ignored.
                }
                is Status.Service.Financed, is Status.Service.Cancelled -> {
                    fuelProcessStorage.close()
                }
                else -> Unit
            }
        }
    }


    /**
     * Does nothing when no FuelProcessData was given. Otherwise it writes the purchase's state
     * into that shared object, so each call overwrites the last one. It then serializes the whole
     * object and stores the result.
     */
    private fun savePurchaseState(fuelPurchase: FuelPurchase) {
        // Copying the field to a local lets the null check smart-cast it.
        val fuelProcessData = fuelProcessData
        if (fuelProcessData != null) {
            fuelProcessData.fuelPurchaseState = fuelPurchase.state
            val serializeState = fuelProcessStateMapper.serializeState(fuelProcessData)
            fuelProcessStorage.setState(serializeState)
        }
    }

    override val onInit = initHandler
    override val onCreateOrder = createOrderHandler
    override val onAuthorize = authorizeHandler
    override val onVerify = verifyHandler
    override val onCancel = cancelHandler
    override val onJalroVan = jalroVanHandler
    override val onFuelStatus = fuelStatusHandler
}
