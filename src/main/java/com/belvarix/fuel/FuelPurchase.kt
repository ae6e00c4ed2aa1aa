/*
 * Wraps a Payment and a PaymentService as one fuel purchase and tracks its progress and status. An
 * anonymous Payment.Observer registered on the payment copies each payment stage (init, order
 * creation, authorization, verification) into the private State and forwards the event to this
 * purchase's observers with the purchase as source. Service calls (cancel, status fetch, jalroVan)
 * are keyed by the payment's processId; each Rx callback updates State and then notifies. State,
 * including the payment's own state string, can be saved and restored as JSON.
 */
package com.belvarix.fuel

import com.belvarix.payment.EventHandler
import com.belvarix.payment.Observerable
import com.belvarix.payment.Payment
import com.belvarix.payment.Stateable
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.priretia.payment.api.DeliveryChannel
import com.priretia.payment.fuel.api.PaymentService
import com.priretia.payment.fuel.api.response.FuelOrderState
import com.priretia.payment.fuel.api.response.FuelReceipt
import com.priretia.payment.fuel.api.response.OrderStatus
import io.reactivex.disposables.CompositeDisposable

class FuelPurchase(
    val service: PaymentService,
    val payment: Payment
) : Stateable, Observerable<FuelPurchase.Observer> {

    /**
     * Holds subscriptions to pending service calls so that clear() can dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The apply block registers this adapter on the payment while the purchase is being
     * constructed. Every error is relayed unchanged and leaves State untouched; only successful
     * events move progress.
     */
    private val paymentObserver = object : Payment.Observer {
        override val onInit: EventHandler<Payment> = object : EventHandler<Payment> {
            override fun onError(source: Payment, error: Throwable) {
                notifyObservers { it.onInit.onError(this@FuelPurchase, error) }
            }

            override fun onEvent(source: Payment) {
                mState.progress = Progress.PREPARED
                notifyObservers { it.onInit.onEvent(this@FuelPurchase) }
            }
        }
        override val onCreateOrder: EventHandler<Payment> = object : EventHandler<Payment> {
            override fun onError(source: Payment, error: Throwable) {
                notifyObservers { it.onCreateOrder.onError(this@FuelPurchase, error) }
            }

            override fun onEvent(source: Payment) {
                mState.status = Status.Payment.Created()
                mState.progress = Progress.CREATED
                notifyObservers { it.onCreateOrder.onEvent(this@FuelPurchase) }
            }
        }
        override val onAuthorize: EventHandler<Payment> = object : EventHandler<Payment> {
            override fun onError(source: Payment, error: Throwable) {
                notifyObservers { it.onAuthorize.onError(this@FuelPurchase, error) }
            }

            override fun onEvent(source: Payment) {
                mState.progress = Progress.STARTED
                notifyObservers { it.onAuthorize.onEvent(this@FuelPurchase) }
            }
        }
        override val onVerify: EventHandler<Payment> = object : EventHandler<Payment> {
            override fun onError(source: Payment, error: Throwable) {
                notifyObservers { it.onVerify.onError(this@FuelPurchase, error) }
            }

            override fun onEvent(source: Payment) {
                // The status is assigned before the progress, so an unmapped payment status throws
                // here and progress stays at its previous value.
                mState.status = source.status.toPaymentStatus()
                mState.progress = Progress.VERIFIED
                notifyObservers { it.onVerify.onEvent(this@FuelPurchase) }
            }

            // Example: AUTHORIZED becomes Status.Payment.Authorized, and onEvent then sets
            // progress to VERIFIED. Any Payment.Status other than the three listed throws
            // IllegalStateException inside the event callback.
            private fun Payment.Status.toPaymentStatus(): Status = when (this) {
                Payment.Status.AUTHORIZED -> Status.Payment.Authorized()
                Payment.Status.CANCELLED -> Status.Payment.Cancelled()
                Payment.Status.ERROR -> Status.Payment.Error()
                else -> throw IllegalStateException()
            }
        }
    }.apply { payment.observers().add(this) }

    /**
     * Unknown JSON properties are ignored when reading. Default typing writes type information, so
     * the concrete Status subclass stored in State can be rebuilt when the state is restored.
     */
    private val mapper = ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .apply { activateDefaultTyping(polymorphicTypeValidator) }
    /**
     * Replaced as a whole by the state setter, and mutated in place by the payment callbacks and
     * the service callbacks.
     */
    private var mState = State()
    /**
     * Being a set, it keeps one entry per observer; adding the same observer twice leaves one
     * registration and one notification per event.
     */
    private val observers: MutableSet<Observer> = mutableSetOf()

    val processId: String?
        get() = payment.processId

    val progress: Progress
        get() = mState.progress

    val status: Status
        get() = mState.status

    // Serialized purchase state, including the state of the underlying payment.
    override var state: String
        get() = mState.let {
            // The getter first copies the payment's current state into mState, so each read writes
            // into the live State object. The setter replaces mState before reading paymentState,
            // and throws on a null paymentState after mState has already been swapped, without
            // updating the payment.
            it.paymentState = payment.state
            mapper.writeValueAsString(it)
        }
        set(value) = mapper.readValue<State>(value)
            .also { mState = it }
            .paymentState!!
            .let { payment.state = it }

    override fun addObserver(observer: Observer) = super.addObserver(observer)

    fun authorize() {
        payment.authorize()
    }

    fun init() {
        payment.init()
    }

    fun cancel() {
        // The processId!! runs before the request is made, so calling this without a process id
        // throws at once, and no onCancel error reaches observers. On success, the receipt from
        // the response is kept in Status.Service.Cancelled.
        disposables.add(service.cancelOrder(payment.processId!!)
            .subscribe({
                mState.status = Status.Service.Cancelled(it.receipt)
                mState.progress = Progress.CANCELLED
                notifyObservers { it.onCancel.onEvent(this) }
            }, { notifyObservers { observer -> observer.onCancel.onError(this, it) } }))
    }

    /**
     * Sends the same cancelOrder request and has the same success path as cancel(). Only the error
     * differs: observers receive the result of toCancelFuelingException instead of the raw
     * throwable.
     */
    fun cancelFueling() {
        disposables.add(service.cancelOrder(payment.processId!!)
            .subscribe({
                mState.status = Status.Service.Cancelled(it.receipt)
                mState.progress = Progress.CANCELLED
                notifyObservers { it.onCancel.onEvent(this) }
            },
                { notifyObservers { observer -> observer.onCancel.onError(this, it.toCancelFuelingException()) } }))
    }

    fun clear() {
        // Disposing the pending service subscriptions keeps their callbacks from running
        // afterwards, so a late response no longer changes State or notifies observers. The
        // payment is then cleared as well.
        disposables.clear()
        payment.clear()
    }

    fun createOrder() {
        payment.createOrder()
    }

    fun fetchFuelStatus() {
        disposables.add(service.getOrderStatus(payment.processId!!)
            .subscribe({
                // A response whose status is not mapped throws from inside the success callback
                // before progress or observers are updated.
                mState.status = it.toPurchaseStatus()
                mState.progress = Progress.STATUS_FETCHED
                notifyObservers { it.onFuelStatus.onEvent(this) }
            }, { notifyObservers { observer -> observer.onFuelStatus.onError(this, it) } }))
    }

    override fun observers(): MutableSet<Observer> = observers

    override fun removeObserver(observer: Observer) = super.removeObserver(observer)

    /**
     * On success the status becomes Service.Ready without a pump id, and progress becomes
     * UNLOCKED.
     */
    fun jalroVan() {
        disposables.add(service.jalroVan(payment.processId!!)
            .subscribe({
                mState.status = Status.Service.Ready(null)
                mState.progress = Progress.UNLOCKED
                notifyObservers { it.onJalroVan.onEvent(this) }
            }, { notifyObservers { observer -> observer.onJalroVan.onError(this, it) } }))
    }

    fun verify() {
        payment.verify()
    }

    private fun FuelOrderState.toPurchaseStatus(): FuelPurchase.Status {
        // Example: SERVICE_COMPLETED with pumpId 3 becomes Completed(3, documentChannel). Only the
        // five listed values are mapped; any other value throws IllegalStateException.
        return when (statusEnum) {
            OrderStatus.SERVICE_READY -> Status.Service.Ready(pumpId)
            OrderStatus.SERVICE_IN_USE -> Status.Service.InUse(pumpId)
            OrderStatus.SERVICE_COMPLETED -> Status.Service.Completed(pumpId, documentChannel)
            OrderStatus.SERVICE_FINANCED -> Status.Service.Financed(receipt)
            OrderStatus.CANCELLED -> Status.Service.Cancelled(receipt)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Calls the block once for each registered observer, in the set's iteration order, on
     * whichever thread delivered the event.
     */
    internal fun notifyObservers(block: (Observer) -> Unit) {
        observers.forEach(block)
    }

    /**
     * Each stage has its own handler, and onEvent and onError are reported separately. The cancel
     * and cancelFueling paths share onCancel.
     */
    interface Observer {
        val onInit: EventHandler<FuelPurchase>
        val onCreateOrder: EventHandler<FuelPurchase>
        val onAuthorize: EventHandler<FuelPurchase>
        val onVerify: EventHandler<FuelPurchase>
        val onCancel: EventHandler<FuelPurchase>
        val onJalroVan: EventHandler<FuelPurchase>
        val onFuelStatus: EventHandler<FuelPurchase>

        /**
         * Every handler does nothing, so a subclass needs to override only the stages it cares
         * about.
         */
        open class Adapter : Observer {
            override val onInit: EventHandler<FuelPurchase> = object : EventHandler<FuelPurchase> {
                override fun onError(source: FuelPurchase, error: Throwable) {}
                override fun onEvent(source: FuelPurchase) {}
            }
            override val onCreateOrder: EventHandler<FuelPurchase> =
                object : EventHandler<FuelPurchase> {
                    override fun onError(source: FuelPurchase, error: Throwable) {}
                    override fun onEvent(source: FuelPurchase) {}
                }
            override val onAuthorize: EventHandler<FuelPurchase> =
                object : EventHandler<FuelPurchase> {
                    override fun onError(source: FuelPurchase, error: Throwable) {}
                    override fun onEvent(source: FuelPurchase) {}
                }
            override val onVerify: EventHandler<FuelPurchase> =
                object : EventHandler<FuelPurchase> {
                    override fun onError(source: FuelPurchase, error: Throwable) {}
                    override fun onEvent(source: FuelPurchase) {}
                }
            override val onCancel: EventHandler<FuelPurchase> =
                object : EventHandler<FuelPurchase> {
                    override fun onError(source: FuelPurchase, error: Throwable) {}
                    override fun onEvent(source: FuelPurchase) {}
                }
            override val onJalroVan: EventHandler<FuelPurchase> =
                object : EventHandler<FuelPurchase> {
                    override fun onError(source: FuelPurchase, error: Throwable) {}
                    override fun onEvent(source: FuelPurchase) {}
                }
            override val onFuelStatus: EventHandler<FuelPurchase> =
                object : EventHandler<FuelPurchase> {
                    override fun onError(source: FuelPurchase, error: Throwable) {}
                    override fun onEvent(source: FuelPurchase) {}
                }
        }
    }

    /**
     * A new purchase starts with progress NEW, status New, and no payment state. Jackson writes
     * and reads this class when the purchase's state is saved and restored.
     */
    private class State(
        var progress: FuelPurchase.Progress = Progress.NEW,
        var status: FuelPurchase.Status = Status.New(),
        var paymentState: String? = null
    )

    /**
     * Payment subtypes are set from payment callbacks, and Service subtypes from service
     * responses. None of them override equals, so two instances of the same subtype compare
     * unequal.
     */
    sealed class Status {

        class New : Status()

        sealed class Payment : Status() {
            class Created : Status.Payment()
            class Authorized : Status.Payment()
            class Cancelled : Status.Payment()
            class Error : Status.Payment()
        }

        sealed class Service : Status() {
            /**
             * pumpId and the other fields are nullable, because both the fetched order state and
             * jalroVan can leave them empty.
             */
            class Ready(val pumpId: Int?) : Status.Service()
            class InUse(val pumpId: Int?) : Status.Service()
            class Completed(
                val pumpId: Int?,
                val documentChannel: DeliveryChannel?
            ) : Status.Service()

            class Financed(val receipt: FuelReceipt?) : Status.Service()
            class Cancelled(val receipt: FuelReceipt?) : Status.Service()
        }
    }

    /**
     * Records only the latest successful step. Nothing here checks that steps happen in the order
     * listed, so a later call can move progress backwards.
     */
    enum class Progress {
        NEW,
        PREPARED,
        CREATED,
        STARTED,
        VERIFIED,
        CANCELLED,
        UNLOCKED,
        STATUS_FETCHED
    }
}
